/*
 * Holds withdrawal-way settings, mostly as strings, plus two Boolean flags.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * check is the only var, so it alone can change after construction; h5ShowType is typed Any.
 */
data class WithdrawalModel(
    val app: String,
    val appId: String,
    val appName: String,
    val h5: String,
    val h5ShowType: Any,
    val jsapi: String,
    val pacId: String,
    val payWithdrawWay: String,
    val pwType: String,
    val commission: String,
    val entryMoney: String,
    val sign: Boolean,
    val thirdChannel: String,
    var check: Boolean)
