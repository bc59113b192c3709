/*
 * Coroutine exception handler that passes each uncaught exception to the onError callback,
 * ignoring the coroutine context it came from.
 */
package com.lordalor.lcb.cn.ui.home.mv.viewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SignModelErrorHandler(key: CoroutineExceptionHandler.Key, private val onError: (Throwable) -> Unit) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        onError(exception)
    }
}
