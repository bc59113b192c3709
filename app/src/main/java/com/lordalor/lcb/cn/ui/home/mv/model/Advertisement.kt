/*
 * Holds one advertisement's fields, with separate Android and iOS scheme values and a parallel set
 * of C-suffixed jump fields.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * As a data class, equality, hashCode and copy() cover every constructor property; isLogin and the
 * four C fields are var, so changing them after construction changes equality.
 */
data class Advertisement(
    val advertisingId: String,
    val androidScheme: String,
    val appId: String,
    val appName: String,
    val image: String,
    val iosScheme: String,
    var isLogin:Boolean,
    val jumpType: String,
    val client: String,
    val jumpUrl: String,
    val name: String,
    val routerId: String,
    val templateId: String ="",
    val salePrice: String ="",
    var iosSchemeC: String,
    var androidSchemeC: String,
    var jumpTypeC: String,
    var jumpUrlC: String
)
