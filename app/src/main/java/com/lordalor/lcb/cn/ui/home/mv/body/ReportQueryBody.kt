/*
 * Mutable query holder that implements Serializable, so an instance can be passed where
 * java.io.Serializable is required.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

import java.io.Serializable

class ReportQueryBody : Serializable {
    var queryType : Int = 0
    var mobile : String = ""
    var name : String = ""
    var idCard : String = ""
    var sms : String = ""
    var vin : String = "" // 车辆识别码
    var taskId : String = ""
    /**
     * This id is an Int, while templateId and the other ids here are Strings.
     */
    var id : Int = 0
    var uscc : String = "" // 社会统一信用代码
    var templateId : String = ""
    var userInfoId : String = ""
    var invitationCode : String = ""
    var msOrderId : String = ""
    var chan : String = ""
    /**
     * This is the only nullable field, so null can stand for unset, separate from 0.
     */
    var isEnterpriseQuery: Int? = null
}
