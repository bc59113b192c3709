/*
 * Shows a short toast after restyling the library's default maker: centered, translucent black
 * background, white text sized 16.
 */
package com.lordalor.lcb.cn.utils

import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

object Toast {
    fun showToast(text: String) {
        ToastUtils.getDefaultMaker()
            .setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(Color.parseColor("#70000000"))
            .setTextSize(16)
            .setTextColor(Color.WHITE)
        ToastUtils.showShort(text)
    }
}
