package com.lordalor.lcb.cn.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * The channel comes from the UMENG_CHANNEL manifest meta-data; every failure path returns ""
 * rather than null.
 */
object ChannelUtils {
    /**
     * The channel name from the manifest meta-data UMENG_CHANNEL, or "" when it is absent.
     */
    fun getChannelName(context: Context): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Numeric meta-data is read back as a number and not a string, so toString keeps such
            // a channel usable.
            info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
