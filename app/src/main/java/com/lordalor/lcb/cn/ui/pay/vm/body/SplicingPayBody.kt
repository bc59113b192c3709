/*
 * Mutable holder of an optional SplicingAlipay plus orderId, userPdId and pacId; type starts at 2.
 */
package com.lordalor.lcb.cn.ui.pay.vm.body

class SplicingPayBody {
    var aliPayReqparam: SplicingAlipay? = null
    var orderId = ""
    var type = 2
    var userPdId = ""
    var pacId = ""
}
