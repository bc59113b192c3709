/*
 * Counts down 60 seconds in one-second ticks, showing the seconds left on tvGetCode, then resets
 * its text and colour.
 */
package com.lordalor.lcb.cn.ui.home

import android.graphics.Color
import android.os.CountDownTimer

/** 验证码倒计时 60s */
class GetCodeCountDown(private val activity: ReportQueryActivity) : CountDownTimer(60000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59500 ms shows as 59.
        activity.binding.tvGetCode.text = String.format("%d%s", millisUntilFinished / 1000, "S后可再获取")
    }

    override fun onFinish() {
        activity.binding.tvGetCode.text = "重新获取"
        activity.binding.tvGetCode.setTextColor(Color.parseColor("#00C0AA"))
    }
}
