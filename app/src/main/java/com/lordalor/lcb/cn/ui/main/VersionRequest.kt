/*
 * Immutable pair of integer type and code, compared by value.
 */
package com.lordalor.lcb.cn.ui.main

data class VersionRequest(
    val type: Int,
    val code: Int
)
