package com.lordalor.beirongassistant.pay.body

import com.lordalor.lcb.cn.ui.pay.vm.model.RechargeSAnnualFeeModel
import java.io.Serializable

/**
 * What the cashier is asked to pay, passed between screens under "model". reportType 5 asks for
 * the auth page after paying, 3 adds the product ids to an H5 payment.
 */
class PayDataModel : Serializable {
    /**
     * Every field starts as an empty string or 0, so a field that was never set holds an empty
     * value rather than null.
     */
    var payType: String = ""
    var price: String = ""
    var orderId: String = ""
    var appToH5Url: String = ""
    var businessId: String = ""
    var reportType: Int = 0
    var id: String = ""
    var userPdId: String = ""
    var pdOrderId: String = ""
    /**
     * This object is serialized with the model, so its type has to be Serializable whenever it is
     * non-null.
     */
    var sannualFee: RechargeSAnnualFeeModel? = null
}
