/*
 * Holds a query type, share user id and id, starting at zero or empty.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class TemplateBody {
    var queryType : Int = 0
    var shareUserId : String = ""
    var id : String = ""
}
