/*
 * Sets ivCheck to checked, then calls the activity's getCode.
 */
package com.lordalor.lcb.cn.ui.home

internal class CheckAndGetCode(private val activity: ReportQueryActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.ivCheck.isChecked = true
        activity.getCode()
    }
}
