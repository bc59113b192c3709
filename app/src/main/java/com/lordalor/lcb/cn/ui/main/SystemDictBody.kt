package com.lordalor.lcb.cn.ui.main

/**
 * Asks for one system dictionary entry by its value, e.g. "QQ_URL".
 */
data class SystemDictBody(
    val value: String
)
