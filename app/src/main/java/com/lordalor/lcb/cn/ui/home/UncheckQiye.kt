/*
 * Clears the activity's qiye flag and sets relativeLayout's background and image's icon to their
 * unchecked drawables.
 */
package com.lordalor.lcb.cn.ui.home

import com.lordalor.lcb.cn.R

internal class UncheckQiye(private val activity: ReportQueryActivity) : () -> Unit {
    override fun invoke() {
        activity.qiye = false
        activity.binding.relativeLayout.setBackgroundResource(R.drawable.shape_qiye_no)
        activity.binding.image.setImageResource(R.mipmap.icon_unchecked)
    }
}
