/*
 * Data class carrying a web order's contact, identity and price fields; only uscc and vin can be
 * null.
 */
package com.lordalor.lcb.cn.ui.web

data class WebInitOrderBody(
    val id: String,
    val mobile: String,
    val name: String,
    val sms: String,
    val idCard: String,
    val uscc: String?,
    val vin: String?,
    val fadadaAuth: Int,
    val price: String,
    val enterprise: Boolean,
    val modueName: String
)
