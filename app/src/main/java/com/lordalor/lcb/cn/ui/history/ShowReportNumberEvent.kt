package com.lordalor.lcb.cn.ui.history

/**
 * Report count of one history tab: showFragment 0 is the incomplete tab, 1 the completed tab.
 */
class ShowReportNumberEvent(val showFragment: Int, val showNumber: Int)
