/*
 * Mutable holder for login fields, each starting as an empty string or zero except registerType.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class LoginBody {
    var type : Int = 0
    var mobile: String = ""
    var passWord: String = ""
    var smsCode: String = ""
    var version: String = ""//版本号
    var phoneModel: String = ""//手机型号
    var chan: String = ""//渠道号
    var downloadChanel: String = ""  //下载渠道
    var sn: String = ""
    var oaId: String = ""
    var mac: String = ""  //mac地址
    var attributionId: String = ""  //归属ID
    var ipAddress: String = ""  //ip地址
    /**
     * This is the only field here with a non-empty default, so it stays C_APP unless a caller
     * changes it.
     */
    var registerType: String = "C_APP"  //注册类型
}
