package com.lordalor.lcb.cn.ui.home

/**
 * Rethrows so the failure reaches the awaiting coroutine.
 */
internal object InitView1UserInfoError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        throw it
    }
}
