/*
 * Sets ivCheck to checked, then calls the activity's inquire.
 */
package com.lordalor.lcb.cn.ui.home

internal class CheckAndInquire(private val activity: ReportQueryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.ivCheck.isChecked = true
        activity.inquire()
    }
}
