/*
 * Pairs a signing URL with its task id as a data class.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class SignModel (
        val signUrl: String,
        val taskId: String
)
