/*
 * Immutable account record holding company identity and money totals.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

/**
 * bonusMoney and useMoney are Strings while the other money fields are Ints, so combining them
 * needs conversion.
 */
data class AccountInfo(
    val accountId: String,
    val agentType: String,
    val bonusMoney: String,
    val businessId: String,
    val companyCode: String,
    val companyName: String,
    val freezeMoney: Int,
    val totalBonusMoney: Int,
    val totalConsumeMoney: Int,
    val totalPreferentialMoney: Int,
    val totalRechargeMoney: Int,
    val totalRefundMoney: Int,
    val totalWithdrawalMoney: Int,
    val type: Int,
    val useMoney: String,
    val useMoneyGive: Int
)
