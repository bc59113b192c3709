/*
 * Turns an advertisement's jump settings into screen navigation. bannerIntent reads the stored
 * userId and walks ordered gates: signed-out users go to login with the ad as JSON, NONE stops,
 * external links open in a web screen or a WeChat dialog, and internal routes go to generalIntent.
 * generalIntent relies on parseRoute, which decodes a route string and splits it on & into a
 * leading target and key=value extras, then starts the activity named by the target's route
 * parameter. With isLunch set, the main screen is started before the destination.
 */
package com.lordalor.lcb.cn.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lordalor.lcb.cn.dialog.LoadingDialog
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.login.LoginActivity
import com.lordalor.lcb.cn.ui.lunch.LunchActivity
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.web.WXDialog
import com.lordalor.lcb.cn.ui.web.WebActivity
import java.net.URLDecoder

object RouteParser {
    private const val TAG = "RouteParser"
    /**
     * Opens login with the whole ad serialized as JSON in the data extra; every signed-out
     * redirect in bannerIntent goes through here.
     */
    fun intentLogin(context: Context, bannerModel: Advertisement){
        val intent = Intent(context, LoginActivity::class.java)
        intent.putExtra("data", Gson().toJson(bannerModel))
        ActivityUtils.startActivity(intent)
    }
    /**
     * 打开路由
     * @param isLunch   是否从启动页跳转，为 true 时会先打开主页面
     */
    fun bannerIntent(context: Context, bannerModel: Advertisement, isLunch:Boolean =false):Boolean {
        try {
            // A missing or empty userId counts as signed out for every gate below.
            val userId= SPUtils.getInstance().getString("userId", "")
            LogUtils.e("当前广告数据${Gson().toJson(bannerModel)}")
            // The first matching gate returns; this and the next two login redirects return true.
            if(bannerModel.isLogin && userId.isNullOrEmpty()){
                if (isLunch) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                intentLogin(context, bannerModel)
                return true
            }
            // NONE returns false before jumpTypeC is checked, so a NONE ad never forces login
            // unless isLogin is set.
            if(bannerModel.jumpType == "NONE") {
                return false
            }
            if(bannerModel.jumpType == "INTERNAL_PAGE" && userId.isNullOrEmpty()){

                if (isLunch) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                intentLogin(context, bannerModel)
                return true
            }
            // Example: signed out, isLogin false, jumpType EXTERNAL_PAGE and jumpTypeC not NONE
            // lands here and goes to login instead of the link.
            if(bannerModel.jumpTypeC != "NONE" && userId.isNullOrEmpty()){

                if (isLunch) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                intentLogin(context, bannerModel)
                return true
            }
            if(bannerModel.jumpType == "EXTERNAL_PAGE") {
                if (bannerModel.isLogin && userId.isNullOrEmpty()){
                    if (isLunch) {
                        ActivityUtils.startActivity(MainActivity::class.java)
                    }
                    intentLogin(context, bannerModel)
                    return if (isLunch) true else false
                }
                if (!bannerModel.jumpUrl.isNullOrEmpty()) {
                    if (isLunch) {
                        ActivityUtils.startActivity(MainActivity::class.java)
                    }
                    if (bannerModel.jumpUrl.startsWith("weixin://") || bannerModel.jumpUrl.startsWith(
                            "wechat://"
                        )
                    ) {
                        val shareJumpURLScheme = bannerModel.jumpUrl.split(",")
                        if (shareJumpURLScheme.size >= 2) {
                            WXDialog({
                                WxShareUtils.openWXCustomer(context, shareJumpURLScheme[0], shareJumpURLScheme[1])
                            }).show(context)
                        } else {
                            WXDialog({
                                WxShareUtils.openWXCustomer(context, bannerModel.jumpUrl, "")
                            }).show(context)
                        }

                    } else {
                        val intent = Intent(context, WebActivity::class.java)
                        intent.putExtra("report", bannerModel.jumpUrl)
                        ActivityUtils.startActivity(intent)
                    }
                    // Any LunchActivity is finished once the destination starts, whether or not
                    // isLunch is set.
                    ActivityUtils.finishActivity(LunchActivity::class.java)
                    return if (isLunch) true else false
                }
                // For external pages the result is just isLunch, whether a link was opened or not.
                return if (isLunch) true else false
            }
            // Only reached with a stored userId, since signed-out internal pages returned earlier;
            // it returns false even after starting a route.
            if(bannerModel.jumpType == "INTERNAL_PAGE") {
                //优先使用 Android Scheme 跳转 如果没有使用 Android Scheme C 跳转
                if(!bannerModel.androidScheme.isNullOrEmpty()) {
                   generalIntent(bannerModel.androidScheme)
                }else  if(!bannerModel.androidSchemeC.isNullOrEmpty()) {
                      generalIntent(bannerModel.androidSchemeC)
                 }
            }
            return false
        } catch (e: Exception) {
            LogUtils.e(e.toString())
            return false
        }
    }

    /**
     * One shared dialog: showLoading dismisses and replaces it, dismissLoading clears it, and
     * runCatching swallows errors from either.
     */
    private var loadingDialog: LoadingDialog? =null
    fun dismissLoading() {
        runCatching {
            loadingDialog?.dismiss()
        }
        loadingDialog = null // nor its activity kept
    }
    fun showLoading(context: Context) {
        runCatching {
            loadingDialog?.dismiss() // an earlier one isn't left showing
            loadingDialog = LoadingDialog.Builder(context).create()
            loadingDialog?.show()
        }

    }


    fun String.isStrictWebUrl(): Boolean {
        return Patterns.WEB_URL.matcher(this).matches() &&
                (this.startsWith("http://") || this.startsWith("https://"))
    }

    /**
     * Starts the activity named by the route query parameter of the target, inside this app's
     * package, with each parsed param as a String extra.
     */
    fun generalIntent(androidScheme:String) {
        // 检查 androidScheme 是否为空
        if (androidScheme.isNullOrEmpty()) return
        // parseRoute returns null for a blank or target-less string, so !! throws here;
        // bannerIntent catches it.
        val route=parseRoute(androidScheme)!!
        // 使用 Uri 解析查询参数
        val routeClass =Uri.parse(route.className).getQueryParameter("route")
        if (routeClass.isNullOrEmpty()) return
        // Names already holding the app's prefix are kept; otherwise each 'ztkj.lcb.cn' is
        // replaced, and names with neither pass unchanged.
        val adjustedRoute = if (routeClass.contains("com.lordalor.lcb.cn")) {
            routeClass
        } else {
            routeClass.replace("ztkj.lcb.cn", "com.lordalor.lcb.cn")
        }
        val intent = Intent()
        intent.setClassName(
            AppUtils.getAppPackageName(),
            adjustedRoute
        )
        if(!route.params.isEmpty()) {
            route.params.forEach { (key, value) ->
                intent.putExtra(key, value)
            }
        }
        ActivityUtils.startActivity(intent)
    }


    /**
     * 解析路由字符串，提取类名和参数
     * @param routeString 路由字符串，以 & 分隔，第一部分为类名，其余为 key=value 参数
     * @return RouteInfo? 解析结果，null表示解析失败
     */
    fun parseRoute(routeString: String): RouteInfo? {

        // The whole string is URL-decoded first, so '+' becomes a space and an encoded %26 or %3D
        // becomes a separator; a decoding error falls back to the raw string.
        return try {
            LogUtils.d(TAG, "开始解析路由字符串: $routeString")
            if (routeString.isBlank()) {
                LogUtils.e(TAG, "路由字符串为空")
                return null
            }

            // 步骤1: URL解码整个字符串（处理百分号编码）
            val decodedString = try {
                URLDecoder.decode(routeString, "UTF-8")
            } catch (e: Exception) {
                LogUtils.w(TAG, "URL解码失败，使用原始字符串: ${e.message}")
                routeString
            }

            LogUtils.d(TAG, "解码后的字符串: $decodedString")

            // 步骤2: 使用 & 分割字符串
            val parts = decodedString.split("&")
            if (parts.isEmpty()) {
                LogUtils.e(TAG, "分割后没有找到任何部分")
                return null
            }

            // 步骤3: 提取类名（第一部分）
            val className = parts[0].trim()
            if (className.isEmpty()) {
                LogUtils.e(TAG, "类名为空")
                return null
            }

            LogUtils.d(TAG, "解析到的类名: $className")

            // 步骤4: 提取参数部分（从第2部分开始）
            val params = mutableMapOf<String, String>()

            parts.drop(1).forEachIndexed { index, paramPart ->
                val cleanParamPart = paramPart.trim()
                if (cleanParamPart.isNotEmpty()) {
                    // 使用 = 分割键值对
                    val keyValue = cleanParamPart.split("=", limit = 2)
                    when (keyValue.size) {
                        2 -> {
                            val key = keyValue[0].trim()
                            val value = keyValue[1].trim()

                            if (key.isNotEmpty()) {
                                params[key] = value
                                LogUtils.d(TAG, "参数 $index: $key = $value")
                            } else {
                                LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                            }
                        }
                        // A bare key such as 'flag' maps to an empty string.
                        1 -> {
                            // 处理没有等号、只有 key 的情况
                            val key = keyValue[0].trim()
                            if (key.isNotEmpty()) {
                                // 值设为空字符串
                                params[key] = ""
                                LogUtils.d(TAG, "参数 $index: $key = (空值)")
                            } else {
                                LogUtils.w(TAG, "参数 $index: 键为空，跳过")
                            }
                        }
                        else -> {
                            LogUtils.w(TAG, "参数 $index: 格式错误，跳过")
                        }
                    }
                } else {
                    LogUtils.w(TAG, "参数 $index: 为空，跳过")
                }
            }

            LogUtils.d(TAG, "解析完成 - 类名: $className, 参数数量: ${params.size}")
            LogUtils.d(TAG, "参数详情: $params")

            RouteInfo(
                className = className,
                params = params
            )

        } catch (e: Exception) {
            LogUtils.e(TAG, "解析路由失败: ${e.message}")
            LogUtils.e(TAG, "异常堆栈: ${e.stackTraceToString()}")
            null
        }
    }

    fun classifyC(className: String) {
        // 检查是否包含特定字符串
        className.contains("ReportPushActivity")

    }

    /**
     * 路由信息数据类
     * @param className 类名（必需参数）
     * @param params 参数映射，key为参数名，value为参数值
     */
    data class RouteInfo(
        val className: String,
        val params: Map<String, String>
    )

}
