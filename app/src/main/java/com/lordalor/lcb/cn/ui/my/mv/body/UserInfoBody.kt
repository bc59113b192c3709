/*
 * Holds one non-null user id string, which starts empty.
 */
package com.lordalor.lcb.cn.ui.my.mv.body

class UserInfoBody {
    var userId:String = ""
}
