/*
 * Pairs a Boolean key with an Int value; equality compares both fields.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class EnterpriseModel(
    val key: Boolean,
    val value: Int
)
