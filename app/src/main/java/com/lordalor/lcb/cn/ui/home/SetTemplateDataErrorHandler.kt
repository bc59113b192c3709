/*
 * Error callback that receives a Throwable and deliberately does nothing.
 */
package com.lordalor.lcb.cn.ui.home

val setTemplateDataErrorHandler = object : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // 出错时不做处理
    }
}
