/*
 * Carries thirteen immutable, non-null fields (ten Strings, including several tokens and ids, two
 * Ints and one Boolean); data-class equality compares all of them.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class InitOrderModel(
    val agentType: Int,
    val encryptionToken: String,
    val exceptionEnum: String,
    val exceptionEnumMsg: String,
    val genReport: Boolean,
    val name: String,
    val orderId: String,
    val queryToken: String,
    val queryUserId: String,
    val registerType: Int,
    val token: String,
    val userId: String,
    val appToH5Url: String
)
