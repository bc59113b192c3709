package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * One instruction item; type 0 or 1 picks the row style.
 */
class ReportInstructionModel {
    /**
     * text defaults to empty rather than null, so readers need no null check.
     */
    var text: String = ""
    var type: Int = 0
}
