package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * Name/value pair with a mutable select flag; since all are vars, equality and hashCode change
 * when select changes.
 */
data class ChanModel(var name: String, var value: String,var select:Boolean)
