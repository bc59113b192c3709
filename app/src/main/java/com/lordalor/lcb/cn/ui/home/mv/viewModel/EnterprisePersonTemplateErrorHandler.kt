/*
 * Coroutine exception handler that hands each uncaught exception it receives to the onError
 * callback, ignoring the coroutine context it came from.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * CoroutineExceptionHandler.Key is a single companion object, so callers pass
 * CoroutineExceptionHandler itself.
 */
class EnterprisePersonTemplateErrorHandler(key: CoroutineExceptionHandler.Key, private val onError: (Throwable) -> Unit) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
