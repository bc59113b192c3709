/*
 * Click span that passes taps to an optional listener (a null listener makes clicks do nothing)
 * and paints its text in one fixed color, with a transparent background and no underline.
 */
package com.lordalor.lcb.cn.view

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CSClickableSpan(private val textColor: Int, private val clickListener: View.OnClickListener?) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener?.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds);
        ds.setColor(textColor)
        ds.bgColor = Color.TRANSPARENT   // 背景颜色设置为透明色
        ds.linkColor = textColor     // 链接颜色也设置成一样的颜色
        ds.setUnderlineText(false)
    }
}
