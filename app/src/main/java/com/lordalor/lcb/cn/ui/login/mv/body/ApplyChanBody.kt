/*
 * Holds a single chan string, which starts empty.
 */
package com.lordalor.lcb.cn.ui.login.mv.body

class ApplyChanBody {
    var chan: String = ""
}
