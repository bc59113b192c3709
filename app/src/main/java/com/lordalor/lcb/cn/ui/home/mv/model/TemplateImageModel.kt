/*
 * Holds one nullable image string that stays null until assigned.
 */
package com.lordalor.lcb.cn.ui.home.mv.model

class TemplateImageModel{
    var threeElementImage:String? = null
}
