/*
 * Because this is a data class, equals, hashCode and toString are all based on industry.
 */
package com.lordalor.lcb.cn.ui.home.mv.body

data class TemplateListBody(var industry: Int)
