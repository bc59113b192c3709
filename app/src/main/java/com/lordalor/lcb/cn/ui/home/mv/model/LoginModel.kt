/*
 * Holds three Strings, a CompanyInfo, a list of ChanModel and four Int fields, all immutable and
 * non-null.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class LoginModel(
    val name: String,
    val userId: String,
    val userMobile: String,
    val companyInfo: CompanyInfo,
    val isChan: Int,
    val chanList: List<ChanModel>,
    val isRegister: Int,
    val isNotification:Int,
    val firstLoginC:Int

)
