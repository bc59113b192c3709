/*
 * Shows a web page in a WebView and lets that page drive the native report-ordering, signing and
 * payment flow through a script bridge. initView builds the URL and loads it, and initWebView
 * decides, for each navigation, whether to load it in this view, hand it to another app or open it
 * outside. When the page calls act_appInitOrder, its JSON fills queryBody and the flags, and
 * getOrderId starts a chain of view-model calls. The LiveData observers registered in initData
 * carry that chain from order id through optional signing in FadadaActivity or an enterprise-owner
 * check to report pre-creation, and then to PayCashierActivity. Bridge calls arrive off the main
 * thread, so each bridge method posts its work to the main looper.
 */
package com.lordalor.lcb.cn.ui.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.bytedance.hume.readapk.HumeSDK
import com.google.gson.Gson
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.base.BaseActivity
import com.lordalor.lcb.cn.databinding.ActivityWebBinding
import com.lordalor.lcb.cn.network.Content
import com.lordalor.lcb.cn.network.TokenUtil
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.FadadaActivity
import com.lordalor.lcb.cn.ui.home.ReportActivity
import com.lordalor.lcb.cn.ui.home.ReportQueryActivity
import com.lordalor.lcb.cn.ui.home.ReportQueryResultActivity
import com.lordalor.lcb.cn.ui.home.mv.body.EnterpriseBody
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.home.mv.body.SignBody
import com.lordalor.lcb.cn.ui.home.mv.viewModel.ReportQueryVM
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.utils.ChannelUtils
import com.lordalor.lcb.cn.utils.WxShareUtils

class WebActivity : BaseActivity<ActivityWebBinding>() {
    override fun initBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }

    override fun setEventBus(): Boolean {
        return false
    }

    override fun initView() {
        // A missing "report" extra leaves url empty, and that empty string is still what gets
        // loaded.
        url = intent.getStringExtra("report")?:""
        setLoadingDia(this)
        initWebView()
        // userId is read before the URL is extended, because the token appended below is fetched
        // for this id; when no user is stored it is "".
        userId = SPUtils.getInstance().getString("userId", "")
        if (url.contains("beironsign.com")) {
            // "?" is added only when the URL has none, so each parameter is appended with a
            // leading "&" in both cases; "x?b=1" becomes "x?b=1&terminal=app…".
            if (!url.contains("?"))
                url += "?"
            url += "&terminal=app"
            url += "&version=" + AppUtils.getAppVersionCode()
            url += "&token=${TokenUtil.getToken(userId)}"
            // The millisecond timestamp makes the URL differ on every open.
            url += "&v=${TimeUtils.getNowMills()}"
        }
        // token is left out of the log
        LogUtils.e("网络链接----${url.substringBefore("&token=")}")
        // Loading comes after initWebView, so the client and the bridge are already attached when
        // the first page arrives.
        binding.webview.loadUrl(url)
    }

    override fun initData() {
        // The launcher receives FadadaActivity's result. Only RESULT_OK continues the order, so a
        // cancelled signing ends the flow here.
        requestSign = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                showLoading()
                // After signing, enterprise orders first check the owner and regular orders go
                // straight to pre-creation. Each lambda is the failure path: it logs and hides the
                // loading dialog.
                if (isEnterprise) {
                    val body = EnterpriseBody()
                    body.name = queryBody.name
                    body.idcard = queryBody.idCard
                    body.templateId = queryBody.id
                    reportQueryViewModel.checkEnterpriseOwner(body) {
                        Log.e("checkEnterpriseOwner", it.message.orEmpty())
                        dismissLoading()
                    }
                } else {
                    reportQueryViewModel.preCrateReport(queryBody) {
                        Log.e("preCrateReport", it.message.orEmpty())
                        dismissLoading()
                    }
                }

            }
        }

        // First step of the chain. A successful result replaces queryBody.userInfoId, which
        // act_appInitOrder had set to userId, with the new order id, and every later step reads it
        // from there.
        reportQueryViewModel.orderId.observe(this) { data ->
            dismissLoading()
            // Success needs both code 200 and non-null data; anything else only shows the server
            // message.
            if (data.code == 200 && data.data != null) {
                showLoading()
                queryBody.userInfoId = data.data.orderId
                if (isNeedSign) {
                    val body = SignBody()
                    body.idcard = queryBody.idCard
                    body.mobile = queryBody.mobile
                    body.name = queryBody.name
                    body.queryType = queryBody.queryType
                    body.id = queryBody.id
                    body.uscc = queryBody.uscc
                    body.vin = queryBody.vin
                    body.userInfoId = data.data.orderId
                    // The signing request copies the order's person, vehicle and company fields
                    // and carries the new order id as userInfoId.
                    reportQueryViewModel.getSignModel(body) {
                        LogUtils.e("getSignModel", it.message.orEmpty())
                        dismissLoading()
                    }
                } else {
                    reportQueryViewModel.preCrateReport(queryBody) {
                        LogUtils.e("preCrateReport", it.message.orEmpty())
                        dismissLoading()
                    }
                }
            } else {
                showToast(data.msg)
            }
        }

        // taskId is kept in queryBody for the later calls, and signUrl is opened in FadadaActivity
        // through requestSign, so its result returns to the launcher above.
        reportQueryViewModel.signModel.observe(this) { data ->
            dismissLoading()
            if (data.code == 200) {
                queryBody.taskId = data.data.taskId
                val intent = Intent(this, FadadaActivity::class.java)
                intent.putExtra("report", data.data.signUrl)
                requestSign.launch(intent)
            } else {
                showToast(data.msg)
            }
        }

        // The enterprise check either continues to pre-creation when key is true, or stops the
        // order and opens ReportQueryResultActivity with isHaveRecommendReport set to false.
        reportQueryViewModel.enterpriseModel.observe(this) { data ->
            dismissLoading()
            if (data.code == 200) {
                if (data.data.key) {
                    showLoading()
                    reportQueryViewModel.preCrateReport(queryBody) {
                        LogUtils.e("preCrateReport", it.message.orEmpty())
                        dismissLoading()
                    }
                } else {
                    val intent = Intent(this, ReportQueryResultActivity::class.java)
                    intent.putExtra("isHaveRecommendReport", false)
                    startActivity(intent)
                }
            } else {
                showToast(data.msg)
            }
        }

        // Last step: a successful pre-creation opens the cashier for the order id held in
        // queryBody.userInfoId.
        reportQueryViewModel.report.observe(this) {
            dismissLoading()
            if (it.code == 200) {
                val model = PayDataModel()
                model.payType = "GENERAL_AGENT"
                // price is the string the page sent, passed on unchanged.
                model.price = "$price"
                model.orderId = queryBody.userInfoId
                val intent = Intent(this, PayCashierActivity::class.java)
                intent.putExtra("model", model)
                ActivityUtils.startActivity(intent)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * The toolbar back button steps back through the page history first and closes the screen only
     * when no history is left, the same as act_returnUI.
     */
    override fun initEvent() {
        binding.clTitle.ivBack.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
    }


    /**
     * Assigned in initData; calling launch before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestSign: ActivityResultLauncher<Intent>
    private var userId: String = ""
    private var url: String = ""
    /**
     * The view model is constructed directly as a field, so it belongs to this activity instance
     * alone.
     */
    private val reportQueryViewModel = ReportQueryVM()
    /**
     * The same object is reused across orders: act_appInitOrder overwrites its fields, and taskId
     * keeps its last value until a new signing result arrives.
     */
    private var queryBody = ReportQueryBody()
    private var reportName = ""
    private var price = ""
    /**
     * Set from the page's fadadaAuth: only the value 1 makes an order go through signing.
     */
    private var isNeedSign = false
    private var isEnterprise = false
    private var isOutLink = false

    private fun initWebView() {
        val webSettings: WebSettings = binding.webview.settings
        binding.webview.requestFocusFromTouch()
        // 水平边缘渐隐效果
        binding.webview.isHorizontalFadingEdgeEnabled = true
        // 垂直边缘渐隐效果
        binding.webview.isVerticalFadingEdgeEnabled = false
        binding.webview.isVerticalScrollBarEnabled = false
        // Page script reaches the methods below as justTest.<name>(...); only public methods
        // marked @JavascriptInterface are exposed.
        binding.webview.addJavascriptInterface(this, "justTest");
// 启用js支持
        webSettings.javaScriptEnabled = true
// 使支持js可以弹出新的窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
// 开启缩放控件
        webSettings.builtInZoomControls = true
        // Turned off again at the end of initWebView, which is the value that takes effect.
        webSettings.setDisplayZoomControls(true);
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webSettings.setSupportZoom(true);
// 设置默认编码
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.domStorageEnabled = true
        //mix content
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.allowContentAccess = true
        webSettings.allowFileAccess = true
        // File access is on, but script in file: pages can't read other files or other origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.blockNetworkImage = false
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings.databaseEnabled = false
        // "isAPP" is appended with no separator, so page script can find it by searching the
        // user-agent string.
        webSettings.userAgentString += "isAPP"

        binding.webview.webViewClient = object : WebViewClient() {
            // Both overloads feed one handler; older WebView versions call only the String form.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val requestUrl: String = request.url.toString()
                return handleUrlLoading(view, requestUrl)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUrlLoading(view, url)
            }

            private fun handleUrlLoading(view: WebView, requestUrl: String): Boolean {
                // The signing callback returns RESULT_OK to the caller and finishes, but the URL
                // still passes through the branches below.
                if (requestUrl.endsWith("fadada_appcallback=true")) {
                    setResult(RESULT_OK)
                    finish()
                }
                // a payment app that isn't installed can't take its link: say so instead of crashing
                return try { if (requestUrl.startsWith("alipays://")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    startActivity(intent)
                    true
                } else if (requestUrl.startsWith("https://img.yeepay.com")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    startActivity(intent)
                    true
                } else if (requestUrl.startsWith("weixin://wap/pay?")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    startActivity(intent)
                    true
                } else if (requestUrl.startsWith("weixin://dl/business/?")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl))
                    startActivity(intent)
                    true
                } else if (requestUrl.startsWith("weixin://") || requestUrl.startsWith("wechat://")) {
                    openWeChatApp(requestUrl)
                    true
                } else if (isOwnHost(requestUrl)) {
                    view.loadUrl(requestUrl)
                    true
                } else {
                    // a page of another host doesn't get this page's script bridge: it opens outside the app
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl)))
                    true
                } } catch (e: ActivityNotFoundException) {
                    showToast("未安装对应的应用")
                    true
                }
            }

            /** The host of the page opened here, the backend's or the signing service's. */
            private fun isOwnHost(requestUrl: String): Boolean {
                // The host comparison is exact, so a subdomain of the start page's host counts as
                // foreign, while the signing service also accepts subdomains through isSignHost.
                val host = Uri.parse(requestUrl).host
                return host == Uri.parse(url).host || host == Uri.parse(URL.baseUrl).host || isSignHost(requestUrl)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)


            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // Each page's title replaces the toolbar title.
                binding.clTitle.tvTitle.text = title
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides at 100 and is shown again by any lower value, so it comes back for
                // every new load.
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        webSettings.setDisplayZoomControls(false)
        // SINGLE_COLUMN lays the page out to fit the view's width.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.supportMultipleWindows()
        webSettings.setSupportMultipleWindows(false); // no onCreateWindow here: a new-window link loads in this view
    }

    private fun openWeChatApp(wechatUrl: String) {
        // Nothing opens until the user confirms in WXDialog. After that, the link is tried first,
        // then WeChat's store listing, then its website.
        WXDialog({
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(wechatUrl))
                startActivity(intent)
            } catch (e: Exception) {
                showToast("未安装微信")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tencent.mm"))
                try {
                    startActivity(intent)
                } catch (e1: Exception) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://weixin.qq.com/"))
                    startActivity(intent)
                }

            }
        }).show(this)
    }

    /**
     * 点击关闭按钮表示退出webview
     */
    @JavascriptInterface
    fun act_closeWeb() {
        // The first log runs on the bridge thread; finish() is posted because it must run on the
        // main thread.
        LogUtils.d("act_closeWeb")
        Handler(Looper.getMainLooper()).post {
            LogUtils.d("act_closeWeb")
            finish()
        }
    }

    /**
     * 点击版本更新按钮，显示版本更新
     */
    @JavascriptInterface
    fun act_routeToUpdate() {
        // The update prompt is a UI call, so it runs on the main looper.
        Handler(Looper.getMainLooper()).post {
            LogUtils.d("act_routeToUpdate")
            showVersion()
        }
    }

    @JavascriptInterface
    fun openCustomer(url: String, id: String) {
        Handler(Looper.getMainLooper()).post {
            try {
                // A failure to open customer service is only logged; the page gets no reply.
                WxShareUtils.openWXCustomer(this, url, id)
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    @JavascriptInterface
    fun openReport(reportId: String) {
        Handler(Looper.getMainLooper()).post {
            // ReportActivity is started before the new report page, which places it beneath that
            // page, and the cashier and query screens are closed.
            ActivityUtils.startActivity(ReportActivity::class.java)
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
            ActivityUtils.finishActivity(ReportQueryActivity::class.java)
            val intent = Intent(this, WebActivity::class.java)
            // For reportId 42 the URL is URL.reportUrl + "reportId=42&userId=<userId>"; hello()
            // cuts the link at "&userId" before sharing it.
            intent.putExtra("report", URL.reportUrl + "reportId=$reportId" + "&userId=" + userId)
            intent.putExtra("isReport", true)
            intent.putExtra("id", reportId)
            ActivityUtils.startActivity(intent)
            finish()
        }
    }

    /**
     * 跳转到报告历史
     */

    @JavascriptInterface
    fun goReportHistory() {
        Handler(Looper.getMainLooper()).post {
            // MainActivity is opened with type 1, and then ActivityUtils finishes the activities
            // it tracks.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("type", 1)
            ActivityUtils.startActivity(intent)
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * 报告初始化
     */
    @JavascriptInterface
    fun act_appInitOrder(request: String?) {
        // A null request is ignored. Bad JSON, or an id that toInt() can't convert, is caught and
        // logged; fields assigned before the failure keep their new values, and no order is
        // started.
        Handler(Looper.getMainLooper()).post {
            LogUtils.d("act_routeToUpdate")
            if (request != null) {
                LogUtils.d("JavascriptInterface", request)
                try {
                    val gson = Gson()
                    val body: WebInitOrderBody = gson.fromJson(request, WebInitOrderBody::class.java)
                    isNeedSign = body.fadadaAuth == 1
                    isEnterprise = body.enterprise
                    reportName = body.modueName
                    price = body.price
                    // Holds the user id only until the orderId observer replaces it with the order
                    // id.
                    queryBody.userInfoId = userId
                    // Every order started from the page uses query type 1.
                    queryBody.queryType = 1
                    queryBody.id = body.id.toInt()
                    queryBody.templateId = body.id
                    // For this and the following fields, a null or empty value becomes "", so
                    // queryBody never receives null from them.
                    queryBody.name = if (body.name?.isEmpty() == false) {
                        body.name
                    } else {
                        ""
                    }
                    queryBody.idCard = if (body.idCard?.isEmpty() == false) {
                        body.idCard
                    } else {
                        ""
                    }
                    queryBody.mobile = if (body.mobile?.isEmpty() == false) {
                        body.mobile
                    } else {
                        ""
                    }
                    queryBody.sms = if (body.sms?.isEmpty() == false) {
                        body.sms
                    } else {
                        ""
                    }
                    queryBody.uscc = if (body.uscc?.isEmpty() == false) {
                        body.uscc
                    } else {
                        ""
                    }
                    queryBody.vin = if (body.vin?.isEmpty() == false) {
                        body.vin
                    } else {
                        ""
                    }
                    // Reached only when every assignment above succeeded.
                    getOrderId()
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }
        }
    }


    /**
     * 获取Token
     */
    @JavascriptInterface
    fun act_appToken() {
        Handler(Looper.getMainLooper()).post {
            LogUtils.d("act_appToken")
            // The token is only given to pages whose current host is the signing service; for any
            // other page the call returns silently. The URL is read inside the post because
            // WebView methods must run on the main thread.
            if (!isSignHost(binding.webview.url)) return@post
            // the token goes in as a quoted script string
            binding.webview.evaluateJavascript("act_appToken(${
                Gson().toJson(TokenUtil.getToken(
                    userId
                ))
            })", null)
        }
    }

    /**
     * 重新登录
     */
    @JavascriptInterface
    fun logInAgain() {
        Handler(Looper.getMainLooper()).post {

        }
    }

    @JavascriptInterface
    fun rechargeSucceed() {
        Handler(Looper.getMainLooper()).post {
            // A successful recharge closes this screen and the cashier.
            finish()
            ActivityUtils.finishActivity(PayCashierActivity::class.java)
        }
    }

    /**
     * 是否显示头部
     */

    @JavascriptInterface
    fun act_isShowHead(isShow: Boolean) {
        // GONE also removes the header's space from the layout.
        Handler(Looper.getMainLooper()).post { binding.layout2.visibility = if (isShow) View.VISIBLE else View.GONE }
    }

    /**
     * 点击返回键
     */
    @JavascriptInterface
    fun act_returnUI() {
        Handler(Looper.getMainLooper()).post {
            // Same history-first logic as the toolbar back button.
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
    }

    private fun isSignHost(pageUrl: String?): Boolean {
        // A null URL, or one without a host, is not the signing service.
        val host = pageUrl?.let { Uri.parse(it).host } ?: return false
        return host == "beironsign.com" || host.endsWith(".beironsign.com")
    }

    private fun getOrderId() {
        // The loading dialog shown here is hidden by the orderId observer on success, or by the
        // failure lambda below.
        showLoading()
        // Only the "douyin_app" channel build adds the channel from HumeSDK to the order.
        if (ChannelUtils.getChannelName(this) == "douyin_app")
            queryBody.chan = HumeSDK.getChannel(this)
        reportQueryViewModel.getOrderId(queryBody) {
            Log.e("getOrderId", it.message.orEmpty())
            dismissLoading()
        }
    }

    @JavascriptInterface
    fun hello(model: String) {
        Handler(Looper.getMainLooper()).post {
            // The page sends two comma-separated parts; the second becomes "" when it is empty or
            // the text "null", and both are passed on as the share text.
            val list = model.split(",").toMutableList()
            if (list[1].isEmpty() || list[1] == "null") list[1] = ""
            ShareReportDialog {
                // Choices 0 and 1 share to WeChat, differing only in the last argument; 3 copies
                // the link; other values do nothing. The link drops everything from "&userId" on,
                // so "R?reportId=42&userId=7" is shared as "R?reportId=42".
                when (it) {
                    0 -> WxShareUtils.shareWeb(this, Content.WXAPPID, url.split("&userId")[0], list[0], list[1], null, 0)
                    1 -> WxShareUtils.shareWeb(this, Content.WXAPPID, url.split("&userId")[0], list[0], list[1], null, 1)
                    3 -> {
                        val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", url.split("&userId")[0]))
                        showToast("报告链接已复制到剪贴板")
                    }
                }
            }.show(this)
        }
    }
}
