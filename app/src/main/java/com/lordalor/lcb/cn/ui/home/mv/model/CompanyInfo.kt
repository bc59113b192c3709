/*
 * Holds one company account record as an immutable value, covering identity, contact, photo, money
 * and integer flag fields; the data class gives equality, hashing, copy and toString over every
 * field.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * Every String except workplacePhoto defaults to empty, so callers may leave those out, while each
 * Int and Long field and workplacePhoto must be passed. The money fields are Strings, so any
 * arithmetic on them needs parsing first.
 */
data class CompanyInfo(
    val accountType: Int,
    val auditingDate: Long,
    val businessLicense: String = "",
    val companyCode: String = "",
    val companyId: String = "",
    val companyName: String = "",
    val companyType: Int,
    val createDate: Long,
    val customPrice: Int,
    val email: String = "",
    val fixedDividendMoney: String = "",
    val headPhoto: String = "",
    val identifyIdPhoto: String = "",
    val isAuditing: Int,
    val isDistribution: Int,
    val isSms: Int,
    val isSubordinates: Int,
    val isWithdraw: Int,
    val logo: String = "",
    val master: String = "",
    val otherPhoto: String = "",
    val overdrawMoney: String = "",
    val parentId: String = "",
    val parentName: String = "",
    val personalQualifications: String = "",
    val phone: String = "",
    val realName: String = "",
    val status: Int,
    val totalRechargeMoney: String = "",
    val tradeType: Int,
    val useMoney: String = "",
    val userId: String = "",
    val userMobile: String = "",
    val userMobileEncrypt: String = "",
    val userNameEncrypt: String = "",
    val weChat: String = "",
    val workplacePhoto: String
)
