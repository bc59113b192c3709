/*
 * Plain holder of payment-start fields, each defaulting to an empty string.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

class PayPreModel{
    val appid: String = ""
    val noncestr: String = ""
    val packageValue: String = ""
    val partnerId: String = ""
    val paySign: String = ""
    val prepayId: String = ""
    val sign: String = ""
    val timestamp: String = ""
    /**
     * Only rechargeId and alipaySDKString are var, so only they can be reassigned.
     */
    var rechargeId: String = ""
    var alipaySDKString:String=""
}
