/*
 * Bundles a list of Record and a list of Order with Int counters and Boolean flags, all immutable
 * and non-null.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class ListSysNoticeModel(
    val countId: String,
    val current: Int,
    val maxLimit: Int,
    val optimizeCountSql: Boolean,
    val orders: List<Order>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
