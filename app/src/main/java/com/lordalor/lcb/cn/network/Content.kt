/*
 * Holds shared constants: TYPE, the WX and ALI identifier strings, and two integers.
 */
package com.lordalor.lcb.cn.network

object Content{
    val TYPE = "14"
    val WXAPPID = "YOUR_WX_APP_ID"
    val WXSECRET = "YOUR_WX_APP_SECRET"
    val ALIAPPID = "YOUR_ALIPAY_APP_ID"
    val ALI_PAY = 1007
    val ALI_AUTH = 1008
}
