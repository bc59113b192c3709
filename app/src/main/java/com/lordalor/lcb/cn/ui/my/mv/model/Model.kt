/*
 * Holds mutable Serializable fields that start as false, zero or empty, so it can go through Java
 * serialization.
 */
package com.lordalor.lcb.cn.ui.my.mv.model

import java.io.Serializable

class Model: Serializable {
    /**
     * Unlike the other fields, this one is nullable, so an unset status stays distinct from zero.
     */
    var status: Int? = null
    var showDel: Boolean = false
    var userType: Int = 0
    var userId: String = ""
    var head: String = ""
    var name: String = ""
    var phone: String = ""
    var groupId: String = ""
    var level: String = ""
}
