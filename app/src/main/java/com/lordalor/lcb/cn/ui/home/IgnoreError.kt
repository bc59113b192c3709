/*
 * Error callback that discards every throwable and does nothing.
 */
package com.lordalor.lcb.cn.ui.home

internal object IgnoreError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // ignore
    }
}
