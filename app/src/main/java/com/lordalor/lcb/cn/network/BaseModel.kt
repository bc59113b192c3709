/*
 * Wraps every ApiService response: status code, msg, result and typed data.
 */
package com.lordalor.lcb.cn.network

data class BaseModel<T>(
    val code: Int,
    val data: T,
    val msg: String,
    var result:String
)
