/*
 * Holds an account's money figures and pay type as read-only values.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * totalMoney is a String, while the other seven fields are Int.
 */
data class BkDetail(val availableMoney: Int,
                    val payType: Int,
                    val queryPrice: Int,
                    val totalConsumeMoney: Int,
                    val totalMoney: String,
                    val totalRechargeMoney: Int,
                    val useMoney: Int,
                    val useMoneyGive: Int)
