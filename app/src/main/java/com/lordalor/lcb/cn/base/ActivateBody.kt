package com.lordalor.lcb.cn.base

/**
 * Channel report body for activate, register and paid; the order fields are filled only for paid.
 */
class ActivateBody {
    var channel: String = ""
    var oaId: String = ""
    var androidId: String = ""
    var packageName: String = ""
    var userId: String = ""
    var orderId: String = ""
    var reportId: String = ""
    var rechargeId: String = ""
    /**
     * flag stays false unless Paid passes true; Register never sets it.
     */
    var flag: Boolean = false
}
