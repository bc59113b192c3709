package com.lordalor.lcb.cn.ui.home

/**
 * Error callback that only closes the loading indicator.
 */
internal class InitData7DismissLoading(private val activity: ReportQueryActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.dismissLoading()
    }
}
