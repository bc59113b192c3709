/*
 * Holds eight immutable string fields as a value type with generated equality, copy and toString.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

data class WxPayResult(
    val appId: String,
    val nonceStr: String,
    val packageValue: String,
    val partnerId: String,
    val paySign: String,
    val prepay_Id: String,
    val signType: String,
    val timeStamp: String
)
