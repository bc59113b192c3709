package com.lordalor.lcb.cn.ui.home.mv.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * description: 自定义异常处理器，处理获取模板图片时可能出现的异常
 *
 * @param key CoroutineExceptionHandler.Key 异常处理器的唯一键
 * @param onError (Throwable) -> Unit 异常回调函数，用于处理捕获到的异常
 */
class TemplateImageExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val onError: (Throwable) -> Unit
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * description: 处理异常的方法
     *
     * @param context CoroutineContext 协程上下文
     * @param exception Throwable 捕获到的异常对象
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // 调用回调函数，处理捕获到的异常
        onError(exception)
    }
}
