/*
 * Mutable holder whose application defaults to APP and whose position codes start as an empty
 * list.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class BannerBody {
    var application : String = "APP"
    var client : String = ""
    var positionCodes : ArrayList<String> = arrayListOf()
    var userId : String = ""
}
