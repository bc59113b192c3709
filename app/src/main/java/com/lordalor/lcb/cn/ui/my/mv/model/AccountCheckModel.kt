/*
 * Holds four read-only values fixed at construction; as a plain class, not a data class, instances
 * compare by identity.
 */
package com.lordalor.lcb.cn.ui.my.mv.model

class AccountCheckModel (
    val name: String,
    val value: Int,
    val desc: String,
    val statusFlag: String,
)
