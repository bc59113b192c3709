/*
 * Mutable holder of four String values; not a data class, so equality is by identity.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

class AuthUrlModel {
    var authUrl: String = ""
    var orderId: String = ""
    var reportId: String = ""
    var spLevel: String = ""
}
