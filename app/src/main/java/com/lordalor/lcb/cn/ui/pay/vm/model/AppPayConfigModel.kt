/*
 * Immutable bundle of account info, a mutable list of AppConfigVo entries and BkDetail.
 */
package com.lordalor.lcb.cn.ui.pay.vm.model

data class AppPayConfigModel(
    val accountInfo: AccountInfo,
    val appConfigVos: MutableList<AppConfigVo>,
    val bkDetail: BkDetail
)
