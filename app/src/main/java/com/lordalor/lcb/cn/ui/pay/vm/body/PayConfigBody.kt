/*
 * Mutable holder for pay type, optional order and template ids, and client type.
 */
package com.lordalor.lcb.cn.ui.pay.vm.body

class PayConfigBody {
    var payType=""
    var orderId :String ?= null
    var templateId :String ?= null
    var clientType="CUSTOMER" //支付来源
}
