/*
 * Holds mobile, SMS code and user id strings, each null until assigned.
 */
package com.lordalor.lcb.cn.ui.my.mv.body

class ChangePhoneBody {
    var mobile: String? = null
    var smsCode: String? = null
    var userId: String? = null
}
