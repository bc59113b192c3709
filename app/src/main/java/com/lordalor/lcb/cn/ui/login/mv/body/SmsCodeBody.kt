/*
 * Pairs a mobile string with a bizScene string; both are required and mutable.
 */
package com.lordalor.lcb.cn.ui.login.mv.body

data class SmsCodeBody(var mobile: String, var bizScene: String)
