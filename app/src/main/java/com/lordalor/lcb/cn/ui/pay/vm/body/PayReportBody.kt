package com.lordalor.lcb.cn.ui.pay.vm.body

/**
 * 支付结果上送body
 */
data class PayReportBody(
    var userId:String,
    var userInfoId:String
)
