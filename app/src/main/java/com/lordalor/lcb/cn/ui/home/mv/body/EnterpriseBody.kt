/*
 * Mutable holder for an id card, name, template id and share user id, each starting empty or zero.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

class EnterpriseBody {
    var idcard : String = ""
    var name : String = ""
    var templateId : Int = 0
    var shareUserId : String = ""
}
