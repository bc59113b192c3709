/*
 * Holds one template record in which every price is a String, flags such as idcardRequired or
 * deleted are Ints, and isSelect is the only property that can be reassigned.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor property, isSelect included, so two
 * records that differ only in selection are unequal and toggling isSelect changes the hash code.
 * Serializable works because every property is a String, Int or Boolean.
 */
data class TemplateModel(
    val agentMaxPrice: String,
    val appImage: String,
    val bannerImg: String,
    val changePrice: Boolean,
    val companyCode: String,
    val companyId: String,
    val companyLogo: String,
    val companyMobile: String,
    val companyName: String,
    val costPrice: String,
    val createId: String,
    val createName: String,
    val createTime: String,
    val decisionEngineFlowId: String,
    val defineName: String,
    val deleted: Int,
    val description: String,
    val id: Int,
    val idcardRequired: Int,
    val industry: Int,
    val instruction: String,
    val internalPrice: String,
    val logo: String,
    val name: String,
    val queryPrice: String,
    val salePrice: String,
    val originalPrice: String,
    val sortVal: Int,
    val standardPrice: String,
    val state: Int,
    val subTitle: String,
    val superAgentPrice: String,
    val theme: Int,
    val spLevel: String,
    val type: Int,
    val updateId: String,
    val updateName: String,
    val updateTime: String,
    val usccRequired: Int,
    val vinRequired: Int,
    var isSelect: Boolean,
    /*
    * 是否进行过 法大大实名认证
    * */
    val fadadaAuth: Int,
    val enterprise: Boolean,
    val recommendTemplateId: Int
) : Serializable
