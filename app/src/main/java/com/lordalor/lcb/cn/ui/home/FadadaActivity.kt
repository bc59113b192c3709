/*
 * Opens the URL passed as the "report" extra in a WebView with JavaScript and DOM storage enabled,
 * and steers the page's navigation. The WebViewClient sends tel: links through a CALL_PHONE
 * permission request before dialing. A URL ending in fadada_appcallback=true closes the activity
 * with RESULT_OK, and any other URL loads in the same view. The WebChromeClient shows the back
 * button only on two page titles. It answers the page's media permission requests after asking for
 * CAMERA. initView runs initWebView before loadUrl, so the settings and clients apply from the
 * first page on.
 */
package com.lordalor.lcb.cn.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityFadadaBinding

class FadadaActivity : BaseActivity<ActivityFadadaBinding>() {

    /**
     * Read lazily on first access. initView dereferences it with !!, so a start without the extra
     * throws there.
     */
    private val url by lazy {
        intent.getStringExtra("report")
    }

    override fun initBinding(): ActivityFadadaBinding {
        return ActivityFadadaBinding.inflate(layoutInflater)
    }

    override fun setEventBus(): Boolean {
        return false
    }

    override fun initView() {
        Log.e("url", url!!)
        initWebView()
        binding.web.loadUrl(url!!)
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        //获取WebSettings
        val webSettings: WebSettings = binding.web.settings
        binding.web.requestFocusFromTouch()
        binding.web.isHorizontalFadingEdgeEnabled = true
        binding.web.isVerticalFadingEdgeEnabled = false
        binding.web.isVerticalScrollBarEnabled = false
        //如果访问的页面中有JavaScript，则webview必须设置支持JavaScript。
        webSettings.javaScriptEnabled = true
        //支持自动打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 设置出现放大缩小按钮
        webSettings.builtInZoomControls = true
        // Later in this method displayZoomControls is set to false. The final state is pinch zoom
        // through builtInZoomControls with no on-screen buttons.
        webSettings.displayZoomControls = true
        //将图片调整到适合webview的大小
        webSettings.loadWithOverviewMode = true
        //设置编码格式
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
        binding.web.webViewClient = object : WebViewClient() {

            // Every branch returns true, so the WebView never navigates by itself. Ordinary links
            // are loaded explicitly with view.loadUrl, and the other two cases never load at all.
            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                // 监听loadUrl， 路由跳转
                Log.e("shouldOverrideUrlLoading", request)
                // True is returned at once, before the permission answer arrives, so the tel: URL
                // is never loaded as a page. The call is placed later, only from onGranted.
                if (request.startsWith("tel:")) { // 打电话需要权限
                    XXPermissions.with(this@FadadaActivity).permission(Permission.CALL_PHONE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>, allGranted: Boolean
                            ) {
                                // The ACTION_CALL intent reuses the tel: URL unchanged, so the
                                // number dialed is exactly the one in the link.
                                if (allGranted) {
                                    val intent = Intent(Intent.ACTION_CALL, Uri.parse(request))
                                    startActivity(intent)
                                }

                            }

                            override fun onDenied(
                                permissions: MutableList<String>, doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                // Only a permanent denial shows the toast pointing to settings. A
                                // plain denial drops the call silently.
                                if (doNotAskAgain) {
                                    showToast("请前往设置中授予APP相关权限")
                                }
                            }
                        })
                    return true
                }

                // A suffix match: a URL ending "?fadada_appcallback=true" finishes the activity. A
                // URL ending "fadada_appcallback=true&x=1" does not match and is loaded in the
                // view.
                if (request.endsWith("fadada_appcallback=true")) { // 回调地址，返回结果并关闭
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    view.loadUrl(request)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, s: String?) {
                super.onPageFinished(view, s)
            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                Log.e("onReceivedTitle", "title == $title")
                // Titles are compared exactly. Any other title, including null, hides the back
                // button, so the user can leave with it only on these two pages.
                if (title == "文档签署" || title == "文档详情") {
                    binding.ivBack.visibility = View.VISIBLE
                } else {
                    binding.ivBack.visibility = View.GONE
                }
            }

            // Whatever resources the page asked for, only CAMERA is requested from the system. All
            // of request.resources is granted once the callback reports success.
            override fun onPermissionRequest(request: PermissionRequest?) {
                XXPermissions.with(this@FadadaActivity).permission(Permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>, allGranted: Boolean
                        ) {
                            request?.grant(request.resources)
                        }

                        override fun onDenied(
                            permissions: MutableList<String>, doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            request?.deny() // the page gets its answer
                            if (doNotAskAgain) {
                                showToast("请前往设置中授予APP相关权限")
                            }
                        }
                    })
            }
        }

        //提高渲染优先级
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        //隐藏缩放按钮
        webSettings.displayZoomControls = false
        //布局适应
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.supportMultipleWindows() //多窗口
        webSettings.setSupportMultipleWindows(false) // no onCreateWindow here: a new-window link loads in this view
        // The suffix is joined with no separator, so it attaches directly to the last token of the
        // default user agent. Pages can test for it to tell they are running inside the app.
        webSettings.userAgentString = webSettings.userAgentString + "isAPP"
    }
}
