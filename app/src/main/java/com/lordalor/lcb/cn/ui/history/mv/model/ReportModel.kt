/*
 * Describes one page of report history: paging counters, the sort orders applied and the report
 * records on that page.
 */
package com.lordalor.lcb.cn.ui.history.mv.model

import java.io.Serializable

data class ReportModel(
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
):Serializable {
    /**
     * Pairs a column name with a sort direction.
     */
    class Order(
        val asc: Boolean,
        val column: String
    )
    /**
     * Several fields are var so callers can overwrite them after construction; nullable ones such
     * as maskedVin and costPrice may be null.
     */
    class Record(
        var createTime: String,
        val id: String,
        val maskedIdCard: String?,
        val maskedMobile: String,
        val maskedName: String,
        val maskedUSCC: String?,
        val maskedVin: String?,
        var queryPrice: String,
        val queryType: Int,
        var templateName: String,
        val type: Int,
        var userInfo: String,
        val actionParam: String,
        var userId: String,
        val paymentNum: String?,
        var spGenProgress: String,
        val retailPrice: String?,
        var reportId: String,
        val costPrice: String?,
        val sysObjectionStatus: Int?,
        val sysObjectionStatusDesc: String?,
        val isDel:Int?,
        var isEnterpriseQuery:Int?,
        var personTemplateId:Int?
    ):Serializable {
        /**
         * These four fields are not constructor parameters, so they start as empty strings and
         * must be assigned after creation.
         */
        var personTemplateName:String=""
        var templateId:String=""
        var code:String=""
        var introduce:String=""
    }

}
