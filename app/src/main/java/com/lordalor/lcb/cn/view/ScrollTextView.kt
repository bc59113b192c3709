/*
 * Swaps two stacked TextViews. The one showing sits at translationY 0. Each tick fills the other
 * with the next line, places it one view height below, and animates both up by that height.
 * setList resets to the first line on tvBanner1 and cancels any pending tick. startScroll then
 * schedules ticks on the main looper, and detaching cancels them.
 */
package com.lordalor.lcb.cn.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lordalor.lcb.cn.R

/**
 * 滚动公告：shows one line of the list at a time and, after startScroll, rolls the next one up
 * every 3 seconds, going round the list. A list of one line stays still.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvBanner1: TextView
    private val tvBanner2: TextView
    private var current: TextView
    private var list: List<String> = emptyList()
    /**
     * Position of the line now shown; it wraps with modulo, e.g. with 3 lines it goes 0, 1, 2, 0.
     */
    private var index = 0
    private val scrollHandler = Handler(Looper.getMainLooper())

    private val scroll = object : Runnable {
        override fun run() {
            // This runs only while the list has more than one line. startScroll posts it only
            // then, and setList removes it, so the modulo never divides by zero.
            index = (index + 1) % list.size
            val next = if (current === tvBanner1) tvBanner2 else tvBanner1
            next.text = list[index]
            next.translationY = height.toFloat()
            next.visibility = View.VISIBLE
            current.animate().translationY(-height.toFloat()).setDuration(500).start()
            next.animate().translationY(0f).setDuration(500).start()
            current = next
            scrollHandler.postDelayed(this, 3000)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_scroll_text_layout, this, true)
        tvBanner1 = findViewById(R.id.tv_banner1)
        tvBanner2 = findViewById(R.id.tv_banner2)
        current = tvBanner1
        tvBanner2.visibility = View.INVISIBLE
    }

    fun setList(list: List<String>) {
        this.list = list
        index = 0
        scrollHandler.removeCallbacks(scroll)
        current = tvBanner1
        tvBanner1.text = list.firstOrNull() ?: ""
        tvBanner1.translationY = 0f
        tvBanner2.visibility = View.INVISIBLE
    }

    fun startScroll() {
        scrollHandler.removeCallbacks(scroll)
        if (list.size > 1) scrollHandler.postDelayed(scroll, 3000)
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacks(scroll)
        super.onDetachedFromWindow()
    }
}
