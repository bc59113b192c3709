package com.lordalor.lcb.cn.ui.home.mv.body

/**
 * orderId starts empty, so the caller must set it before use.
 */
class ReportPreviewBody {
    var orderId : String = ""
}
