package com.lordalor.lcb.cn.utils

import android.content.Context

object DensityUtil {
    /**
     * dp to px, rounded to the nearest pixel.
     */
    fun dip2px(context: Context, dpValue: Float): Int {
        // Adding 0.5 before truncating rounds halves up for positive values. For example, 10 dp at
        // density 2.75 is 27.5, which becomes 28. Negative values are not rounded this way.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
