package com.lordalor.lcb.cn.ui.home.mv.model

/**
 * Groups Advertisement entries under one positionCode; equality compares both the list and the
 * code.
 */
data class BannerModel(
    val advertisements: List<Advertisement>,
    val positionCode: String
)
