package com.lordalor.lcb.cn.ui.history.mv.body

/**
 * One page of the user's reports, filtered by keyword when it is not empty; pageNumber counts
 * from 1.
 */
class ReportBody {
    /**
     * An empty keyword sends the request unfiltered.
     */
    var keyword: String = ""
    var pageNumber: Int = 1
}
