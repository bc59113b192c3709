/*
 * Carries one mutable report identifier for a delete request, empty by default.
 */
package com.lordalor.lcb.cn.ui.history.mv.body

class ReportDeleteBody {
    var reportId : String =""
}
