/*
 * Error callback that throws the given throwable again to its caller.
 */
package com.lordalor.lcb.cn.ui.home

internal object RethrowError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        throw it
    }
}
