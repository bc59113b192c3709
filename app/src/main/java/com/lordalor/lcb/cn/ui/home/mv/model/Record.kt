/*
 * Holds one notice or article entry as a data class, so equals, hashCode, copy and toString come
 * from every constructor field.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * Every field but unfold is read-only; unfold is mutable and starts false, so it can be toggled in
 * place, and as a constructor property it also affects equality.
 */
data class Record(
    val articleTags:String,
    val createTime:String,
    val createUser:String,
    val delFlag:Int,
    val display:Int,
    val displayEnd:String,
    val displayStart:String,
    val img:String,
    val isLatestNews:Int,
    val noticeAbstract:String,
    val noticeContent:String,
    val noticeId:String,
    val id:String,
    val noticeSend:String,
    val noticeSendIndustry:Int,
    val noticeStatus:Int,
    val noticeTitle:String,
    val noticeTopped:Int,
    val noticeType:Int,
    val pageNumber:Int,
    val pageSize:Int,
    val toppedTime:String,
    val url:String,
    val title:String,
    val imgUrls:String,
    val conAbstract:String,
    val content:String,
    var unfold:Boolean = false
)
