/*
 * Groups an entity's name, credit code, status and relationship types.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * A plain class, so instances compare by reference.
 */
class ReportPreviewModel (
        val regStatus: String,
        val entName: String,
        val creditCode: String,
        val relationshipTypes: Array<String>
)
