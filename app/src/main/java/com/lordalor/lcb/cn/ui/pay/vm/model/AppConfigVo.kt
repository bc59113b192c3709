/*
 * Config entry of string fields with empty defaults, of which only a few can change.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

class AppConfigVo {
    /**
     * These val fields have no setter, so Kotlin code can read but never change them.
     */
    val pwType:String = ""
    val thirdChannel:String = ""
    var money:String = ""
    val app:String = ""
    val appId:String = ""
    val appName:String = ""
    val h5:String = ""
    val h5ShowType:String = ""
    val jsapi:String = ""
    val pacId:String = ""
    var chack:Int = 1//该属性表示选中某项
    var appChannelPull = ""
    var appPullH5Path = ""
    var payWithdrawWay = ""
}
