/*
 * Builds a device label from the build's manufacturer and model strings.
 */
package com.lordalor.lcb.cn.utils

import android.os.Build

object MobileUtil {
    /**
     * 手机型号, e.g. "Xiaomi 2201123C".
     */
    fun getPhoneModel(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }
}
