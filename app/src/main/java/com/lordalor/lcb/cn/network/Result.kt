/*
 * Error defaults code to -1; Nothing lets Error and Loading fit every Result<T>.
 */
package com.lordalor.lcb.cn.network

/**
 * 统一返回结果处理类
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val message: String, val code: Int = -1) : Result<Nothing>()

    object Loading : Result<Nothing>()
}
