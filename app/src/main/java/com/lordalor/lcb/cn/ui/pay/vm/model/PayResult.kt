package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * Reads the Alipay SDK result map; resultStatus "9000" means paid, and a missing status is "".
 */
class PayResult(rawResult: Map<String, String>) {
    /**
     * Absent keys give "", so callers can compare the status without a null check.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
}
