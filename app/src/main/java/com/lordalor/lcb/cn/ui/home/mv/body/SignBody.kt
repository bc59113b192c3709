package com.lordalor.lcb.cn.ui.home.mv.body

/**
 * Signing request with the queried person's data; every field starts empty or 0.
 */
class SignBody {
    var idcard: String = ""
    var mobile: String = ""
    var name: String = ""
    var queryType: Int = 0
    var id: Int = 0
    var uscc: String = ""
    var vin: String = ""
    /**
     * userInfoId is a String, unlike the numeric id above.
     */
    var userInfoId: String = ""
}
