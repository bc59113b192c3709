/*
 * Holds a user's account, balance and membership details, with a nested record of the user's
 * company. Every field except isReal is a constructor property. As a result, the generated copy,
 * equals, hashCode and toString of UserInfoModel cover all of them but leave out isReal, which
 * starts at 0 and can only be set after construction. Money amounts, codes and display names are
 * kept as strings that default to empty. Int status flags have no default and must always be
 * passed in. companyInfo has no default either, and its type does not allow null.
 */
package com.lordalor.lcb.cn.ui.my.mv.model

/**
 * 用户信息
 */
data class UserInfoModel(
    val accountType: Int, //0:普通账户 1：特殊账户
    val agentState: Int,
    val availableMoney: String = "", // 可提现金额
    val bkAccountConmpany: String = "", //提现-开户行
    val bkAccountUser: String = "", //提现-银行卡号
    val customPrice: Int,
    val companyCode: String = "",
    val companyType: Int, //(1: 普通会员 2:认证普通会员 3:核心会员 4:供应商)
    val companyId: String = "",
    val canWithdrawMoney: String = "", // 可提现金额
    val isNotification: Int, //是否接收邮件(0:否 1:是)
    val isNotice: Int,
    val isSubordinates: Int,
    val superAgentState: Int,
    val superAgentDate: String = "",
    val totalIncomeMoney: String ="", //total_income_money
    val tradeType: Int,
    val userId: String = "",
    val userMobile: String = "",
    val userType: Int,
    val userName: String= "",
    val master: String = "",
    val validReport: Int = 0, // 有效报表(0:无 1:有)
    val companyInfo: CompanyInfo,
    val isPassWord: Int, //是否设置支付密码（0：否，1：是）
    val toBeRecordedMoney: String ="", //报表变更的冻结金额
    val toBeIncomeMoney: String ="", //待回款金额(元)
    val companyGrade: String ="", //用户等级名称 会员等级名称
    val nextGradeName: String ="", //下一等级信息
    val nextGradeIntegral: String ="", //需要多少积分 能升级到下一等级
    val userClassify: String ="", //用户分类：1=S会员、2=J业务厂组、3=J技术厂组
    val parentId: String ="", //服务经理ID
    val deductionAmount: String ="", //会员待扣款
    val regChan: String ="", //0-平台注册 1-员工注册
    val wearProfilePicture: String ="", //佩戴的头像框图片
    val wearSysMedalName: String ="", //佩戴的系统勋章名称
    val wearSysMedalNum: String ="" //勋章数量
    ){
    /**
     * isReal:" 运营-人工认证用户 0不是真相认证1是真相认证
     */
    var isReal :Int= 0

    // Unlike its outer class, CompanyInfo is a plain class. Two instances are therefore equal only
    // when they are the same object, and neither copy nor a field-listing toString is generated.
    // Its Int and Long fields have no defaults. Among its strings, only workplacePhoto lacks an
    // empty-string default, so it must always be given when building one.
    class CompanyInfo(
        val accountType: Int, //0:普通账户 1：特殊账户
        val auditingDate: Long,
        val businessLicense: String = "",
        val companyCode: String = "",
        val companyId: String = "",
        val companyName: String ="",
        val companyType: Int, //公司类别 1=普通客户，2=公司客户，3=星级客户
        val createDate: Long,
        val customPrice: Int,
        val email: String = "",
        val fixedDividendMoney: String = "",
        val headPhoto: String = "",
        val identifyIdPhoto: String = "",
        val isAuditing: Int, //会员认证状态。1：待审核，2：已通过，3：未通过
        val isDistribution: Int, //是否分发业务。0：关闭，1：开启
        val isSms: Int, //是否为短信会员，0：不是，1：是
        val isSubordinates: Int, //是否拥有下级代理。0：无，1：有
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
        val userMobileEncrypt: String = "", //大客户后台管理员联系电话密文字段
        val userNameEncrypt: String = "", //大客户后台管理员姓名密文字段
        val weChat: String = "",
        val workplacePhoto: String
    )
}
