/*
 * Pairs a Boolean asc with a String column; ListSysNoticeModel.orders holds these.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

data class Order(
    val asc: Boolean,
    val column: String
)
