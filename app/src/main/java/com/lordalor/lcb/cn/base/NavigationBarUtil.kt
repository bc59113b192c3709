/*
 * Answers two questions about the system navigation bar: its height in pixels, read from a
 * platform dimension resource, and whether it is currently shown. isNavigationBarShowed picks a
 * detection method by the lowercased manufacturer name. Some brands use window insets on API 30
 * and above, others use a vendor setting, and every other brand falls back to the size comparison
 * in NavigationBarUtils.
 */
package com.lordalor.lcb.cn.base

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.WindowInsets
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 导航栏相关
 * Huawei Honor Oppo Vivo Meizu OnePlus Xiaomi Samsung
 * 以上厂家拥有简单的系统状态(显示导航栏 ? 隐藏导航栏)
 */
object NavigationBarUtil {

    /**
     * Returns 0 for a null context, and also when the platform resource is absent, because
     * getIdentifier then yields 0.
     */
    fun getNavigationHeight(context: Context?): Int {
        if (context == null) {
            return 0
        }
        var result = 0
        val resources = context.resources
        var resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 其他厂家
     * 使用默认方法
     * -------------
     * 导航栏工具 机型适配
     */
    fun isNavigationBarShowed(activity: Activity): Boolean {
        val brand = DeviceUtils.getManufacturer().lowercase()
        val resolver: ContentResolver = activity.contentResolver
        var showed = false

        // A setting value of 0 counts as a shown bar, and any failure to read counts as not shown.
        // Each read passes a default of 0, so a setting that is absent also counts as shown.
        fun isSettingZero(read: () -> Int): Boolean {
            return try { read() == 0 } catch (e: Exception) { false }
        }

        showed = when (brand) {
            "oneplus", "zte" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // rootWindowInsets is null before the decor view is attached, and in that case
                    // the bar counts as hidden.
                    activity.window.decorView.rootWindowInsets?.isVisible(
                        WindowInsets.Type.navigationBars()
                    ) ?: false
                } else {
                    NavigationBarUtils.isNavigationBarShown(activity)
                }
            }
            "xiaomi" -> isSettingZero { Settings.Global.getInt(resolver, "force_fsg_nav_bar", 0) }
            "vivo" -> isSettingZero { Settings.Secure.getInt(resolver, "navigation_gesture_on", 0) }
            "meizu" -> isSettingZero { Settings.Global.getInt(resolver, "mz_navigationbar_state", 0) }
            "huawei", "honor" -> isSettingZero { Settings.Global.getInt(resolver, "navigationbar_is_min", 0) }
            "realme", "oppo" -> isSettingZero { Settings.Secure.getInt(resolver, "hide_navigationbar_enable", 0) }

            "samsung" -> {
                // Checks Build.MANUFACTURER directly, and if it does not match samsung the result
                // is false whatever the API version.
                if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.window.decorView.rootWindowInsets?.isVisible(
                            WindowInsets.Type.navigationBars()
                        ) ?: false
                    } else {
                        isSettingZero { Settings.Global.getInt(resolver, "navigationbar_hide_bar_enabled", 0) }
                    }
                } else
                    false
            }
            else -> NavigationBarUtils.isNavigationBarShown(activity)
        }

        LogUtils.d("NavBarCheck****************手机厂家:${brand}****是否有导航栏: ********, 是否显示: ${showed}")
        return showed
    }
}
