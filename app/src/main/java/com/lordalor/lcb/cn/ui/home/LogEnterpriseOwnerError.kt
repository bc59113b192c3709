/*
 * Error callback that logs the throwable's message, or an empty string if it has none, then
 * dismisses loading.
 */
package com.lordalor.lcb.cn.ui.home

import android.util.Log

internal class LogEnterpriseOwnerError(private val activity: ReportQueryActivity) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Log.e("checkEnterpriseOwner", throwable.message ?: "")
        activity.dismissLoading()
    }
}
