/*
 * Turns a plain callback into a coroutine exception handler, so uncaught failures of coroutines
 * whose context holds it reach onError.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key parameter's type only admits CoroutineExceptionHandler.Key, so this element always takes
 * the standard handler slot of a context.
 */
class PreCrateReportExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }

}
