/*
 * Immutable bundle of an Alipay SDK string, a recharge id and a WxPayResult.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

data class AlipayModel(
    val alipaySDKString: String,
    val rechargeId: String,
    val wxPayResult: WxPayResult
)
