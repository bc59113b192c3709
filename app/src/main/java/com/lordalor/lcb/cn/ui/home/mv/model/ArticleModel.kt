/*
 * Holds one article or notice record as a data class whose every field, including flags, times and
 * paging values, is a non-null String, so equals, hashCode and copy cover all of them.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * No property has a default, so all 25 values must be supplied at construction.
 */
data class ArticleModel(
    val articleTags: String,
    val createTime: String,
    val createUser: String,
    val delFlag: String,
    val display: String,
    val displayEnd: String,
    val displayStart: String,
    val imgUrls: String,
    val title: String,
    val img: String,
    val isLatestNews: String,
    val noticeAbstract: String,
    val noticeContent: String,
    val noticeId: String,
    val noticeSend: String,
    val noticeSendIndustry: String,
    val noticeStatus: String,
    val noticeTitle: String,
    val id: String,
    val noticeTopped: String,
    val noticeType: String,
    val pageNumber: String,
    val pageSize: String,
    val toppedTime: String,
    val url: String
)
