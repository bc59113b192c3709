package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * Annual-fee part of a payment (PayDataModel.sannualFee); equityType goes into the H5 pay address.
 */
class RechargeSAnnualFeeModel : java.io.Serializable {
    var equityType: String = ""
}
