/*
 * Holds user id and SMS code strings; both are non-null and start empty.
 */
package com.lordalor.lcb.cn.ui.my.mv.body

class LogOffBody {
    var userId:String = ""
    var smsCode:String = ""
}
