/*
 * Holds mobile, passWord and smsCode strings, each starting empty.
 */
package com.lordalor.lcb.cn.ui.login.mv.body

class SetPasswordBody {
    var mobile: String = ""
    var passWord: String = ""
    var smsCode: String = ""
}
