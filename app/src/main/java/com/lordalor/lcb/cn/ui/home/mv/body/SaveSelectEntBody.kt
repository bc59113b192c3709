/*
 * Every field is nullable and starts as null, unlike the empty-string defaults used in the other
 * holders.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class SaveSelectEntBody {
    var orderId: String? = null
    var entName: String? = null
    var creditCode: String? = null
    var queryName: String? = null
    var queryMobile: String? = null
    var queryIdCard: String? = null
}
