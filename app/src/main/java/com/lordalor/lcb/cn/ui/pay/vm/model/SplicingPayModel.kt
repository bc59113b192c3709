/*
 * Read-only record grouping order, recharge and report ids, a pay status, url, Alipay SDK string
 * and a WxPayResult.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

data class SplicingPayModel(
    val alipaySDKString: String,
    val orderId: String,
    val pdOrderId: String,
    val pdPayStatus: String,
    val rechargeId: String,
    val reportId: String,
    val url: String,
    val userPdId: String,
    val wxPayResult: WxPayResult
)
