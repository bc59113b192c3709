/*
 * Error callback that drops the throwable and only dismisses loading.
 */
package com.lordalor.lcb.cn.ui.home

internal class DismissLoadingOnError(private val activity: ReportQueryActivity) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        activity.dismissLoading()
    }
}
