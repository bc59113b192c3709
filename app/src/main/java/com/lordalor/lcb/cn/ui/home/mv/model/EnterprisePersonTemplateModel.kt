/*
 * Holds an Int id with a String name, both immutable and non-null.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class EnterprisePersonTemplateModel(
    val id: Int,
    val name: String
)
