package com.lordalor.beirongassistant.pay.body

/**
 * Prepay request for one order and one configured pay way.
 */
class PayPreBody {
    /**
     * Fields that are never set stay as empty strings, never null.
     */
    var activityId: String = ""
    var payType: String = ""
    var payAppConfigId: String = ""
    var orderId: String = ""
}
