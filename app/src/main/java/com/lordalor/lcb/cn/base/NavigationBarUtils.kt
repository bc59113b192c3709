/*
 * Detects a virtual navigation bar in two stages. hasNavigationBar decides whether the device has
 * one at all. Only if it does, isNavigationBarShown compares the default display's usable size
 * with its real size. A permanent menu key or a back key makes the first stage return false at
 * once.
 */
package com.lordalor.lcb.cn.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.Display
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.view.WindowManager

object NavigationBarUtils {
    fun hasNavigationBar(context: Context): Boolean {
        val hasMenuKey: Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()
        val hasBackKey: Boolean = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        // Physical keys mean there is no virtual navigation bar
        if (hasMenuKey || hasBackKey) return false

        var hasNavigationBar = false
        // Starts from the platform's config_showNavigationBar boolean. If that resource is
        // missing, the answer stays false unless the property below overrides it.
        val id: Int =
            context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0) {
            hasNavigationBar = context.resources.getBoolean(id)
        }
        // The hidden SystemProperties.get is reached by reflection. A value of 1 forces no bar, a
        // value of 0 forces a bar, and any other value keeps the resource result. A reflection
        // failure is printed and also keeps the resource result.
        try {
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hasNavigationBar

    }

    /**
     * 判断虚拟导航栏是否显示
     *
     * @param activity
     * @return
     */
    fun isNavigationBarShown(activity: Activity): Boolean {
        if (!hasNavigationBar(activity)) {
            return false
        }
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        // Compares the display's usable area with its whole (real) size. For example, 2270
        // against 2400 pixels of height gives a 130-pixel gap, which is read as a shown bar.
        val dm = DisplayMetrics().also { display.getMetrics(it) }
        val dmReal = DisplayMetrics().also { display.getRealMetrics(it) }
        val hDisplay = dm.heightPixels
        val hReal = dmReal.heightPixels
        val wDisplay = dm.widthPixels
        val wReal = dmReal.widthPixels
        // 有差别, 则说明有导航栏      即认为导航栏为显示
        return if (hReal - hDisplay > 0 || wReal - wDisplay > 0) {
            true
        } else false
    }
}
