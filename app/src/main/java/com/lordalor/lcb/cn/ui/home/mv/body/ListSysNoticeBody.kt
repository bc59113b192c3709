package com.lordalor.lcb.cn.ui.home.mv.body

/**
 * One page of articles of one type; pageNumber counts from 1.
 */
class ListSysNoticeBody {
    var pageNumber: Int = 1
    /**
     * By default this asks for the first page of ten items of type 0.
     */
    var pageSize: Int = 10
    var type: Int = 0
}
