/*
 * Immutable value holding the fields of one app version record.
 */
package com.lordalor.lcb.cn.ui.main

data class VersionModel(
    val appType: Int,
    val createDate: String,
    val description: String,
    val downloadUrl: String?,
    val examineType: String,
    val id: String,
    val isForce: Int,
    val versionCode: Int,
    val versionNo: String,
    val status: Int
)
