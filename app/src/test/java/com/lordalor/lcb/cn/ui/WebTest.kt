/*
 * Tests WebActivity under Robolectric, whose WebView neither fetches nor runs a page. Each test
 * therefore fetches the page over HTTP to check which bridge calls its script contains. It then
 * calls those same bridge methods on the activity and checks the effect: a hidden header, a
 * dialog, the clipboard, a started activity or evaluated JavaScript. Link handling is tested by
 * passing chosen URLs to the WebView's client. Tests that need an account sign in first and put
 * the returned userId into the page URL.
 */
package com.lordalor.lcb.cn.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.network.TokenUtil
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.FadadaActivity
import com.lordalor.lcb.cn.ui.home.ReportActivity
import com.lordalor.lcb.cn.ui.web.ShareReportDialog
import com.lordalor.lcb.cn.ui.web.WXDialog
import com.lordalor.lcb.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 12: WebActivity on the stand-in's H5 pages, the calls those pages make into its bridge, the links it intercepts. */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun standIn() {
        // Only reads the server and signs no one in, so tests that need an account call signIn
        // themselves.
        AppTest.server
    }

    /**
     * The page address goes in the report extra, the same key the signing intent carries.
     */
    private fun open(url: String) = AppTest.start(WebActivity::class.java, Intent().putExtra("report", url)).get()

    /** The page as the WebView would get it; Robolectric's WebView neither fetches nor runs it. */
    private fun html(url: String) = java.net.URL(url).readText()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(activity: WebActivity, dialog: Class<*>, id: Int) {
        // Idles first so the dialog's fragment is added before it is looked up by its class's
        // simple name. The !! fails the test when no such dialog is showing.
        idle()
        val f = activity.supportFragmentManager.findFragmentByTag(dialog.simpleName)!!
        f.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun reportPageLoadsAndItsShareCallOpensTheShareDialog() {
        val userId = AppTest.signIn("13800000001")
        val url = URL.reportUrl + "reportId=R9002&userId=$userId"
        val web = open(url)
        // Only the address can be checked on the WebView; the page's content is checked through
        // html below.
        assertEquals(url, shadowOf(web.binding.webview).lastLoadedUrl)
        val page = html(url)
        assertTrue(page.contains("<title>小微企业主报告</title>") && page.contains("北京示例科技有限公司"))
        assertTrue(page.contains("justTest.act_isShowHead(true)"))
        assertTrue(page.contains("justTest.hello('小微企业主报告,企业经营与主体信用')"))

        // Called as the page's script would call it; false must hide layout2.
        web.act_isShowHead(false)
        idle()
        assertEquals(View.GONE, web.binding.layout2.visibility)

        // the page's share button: copy the link (without the user), then WeChat, which isn't installed here
        web.hello("小微企业主报告,企业经营与主体信用")
        click(web, ShareReportDialog::class.java, R.id.tv_link)
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link keeps reportId but drops the userId part of the page's address.
        assertEquals(URL.reportUrl + "reportId=R9002", clip.getItemAt(0).text)
        web.hello("小微企业主报告,企业经营与主体信用")
        click(web, ShareReportDialog::class.java, R.id.tv_wechat)
        // WeChat is not installed in Robolectric's package manager, so this toast is expected.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())

        web.binding.clTitle.ivBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun agreementAndArticlePagesCarryTheirText() {
        assertTrue(html(URL.protocolUrl + "type=28").contains("使用本服务即表示您同意本协议。"))
        val article = URL.dynamic + "N102"
        // Opened in the activity to check the address, and fetched separately to check the
        // content.
        assertEquals(article, shadowOf(open(article).binding.webview).lastLoadedUrl)
        assertTrue(html(article).contains("<h1>报告查询流程升级</h1>"))
    }

    @Test
    fun loadingPageOfAFinishedReportOpensTheReport() {
        val userId = AppTest.signIn("13800000001")
        val url = URL.reportLoadingUrl + "reportId=R9001&userId=$userId"
        val web = open(url)
        assertTrue(html(url).contains("justTest.openReport('R9001')"))
        web.openReport("R9001")
        idle()
        // Two starts are expected in this order: first an intent whose report extra is this user's
        // report address, then ReportActivity. Each read consumes one.
        val report = shadowOf(app).nextStartedActivity
        assertEquals(URL.reportUrl + "reportId=R9001&userId=$userId", report.getStringExtra("report"))
        assertEquals(ReportActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(web.isFinishing)
    }

    @Test
    fun samplePageStartsAnOrderThatGoesOnToSigning() {
        val userId = AppTest.signIn("13800000001")
        val url = URL.reportUrl + "queryType=1&id=31&userId=$userId"
        val web = open(url)
        assertTrue(html(url).contains("justTest.act_appInitOrder(JSON.stringify({id:'31',"))
        // the JSON the sample form sends (template 31 needs the e-signature, no SMS code)
        val order = """{"id":"31","name":"%s","idCard":"110101199003074514","mobile":"13800000001","sms":"","uscc":"","vin":"",""" +
            """"fadadaAuth":1,"price":"25.00","enterprise":false,"modueName":"个人信用报告"}"""
        // The %s is filled with the name. An empty name must be refused first, and the valid name
        // follows.
        web.act_appInitOrder(order.format(""))
        AppTest.waitFor("the refusal") { toast() == "请输入姓名" }

        web.act_appInitOrder(order.format("张三"))
        // Peeking leaves the intent queued so the wait can poll; the next line then takes it.
        AppTest.waitFor("the signing page") { shadowOf(web).peekNextStartedActivityForResult() != null }
        val sign = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(FadadaActivity::class.java.name, sign.component?.className)
        assertTrue(sign.getStringExtra("report")!!.startsWith(AppTest.server.baseUrl() + "h5/fadada/sign?taskId="))
    }

    @Test
    fun weixinLinksAskFirstAndFallBackWhenWeChatIsMissing() {
        val web = open(URL.protocolUrl + "type=29")
        val view: WebView = web.binding.webview
        val client: WebViewClient = shadowOf(view).webViewClient
        // With activity checking on, Robolectric throws when no activity resolves a started
        // intent. A browser is therefore registered for the two web addresses, while the alipays
        // scheme stays unresolved.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://weixin.qq.com/")), browser)

        // True means the client handled the link itself. The weixin link opens WXDialog, whose
        // confirm button must open the WeChat web address in the registered browser.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://dl/chat?ww0001"))
        click(web, WXDialog::class.java, R.id.confirmBtn)
        assertEquals("https://weixin.qq.com/", shadowOf(app).nextStartedActivity.dataString)

        // any other address of the backend stays in the page's WebView
        val next = AppTest.server.baseUrl() + "h5/protocol?type=27"
        // Handled as well, but loaded into the same WebView, as lastLoadedUrl shows.
        assertTrue(client.shouldOverrideUrlLoading(view, next))
        assertEquals(next, shadowOf(view).lastLoadedUrl)

        // another host's page opens outside, away from the page's bridge
        val elsewhere = "https://elsewhere.example/page"
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(elsewhere)), browser)
        assertTrue(client.shouldOverrideUrlLoading(view, elsewhere))
        assertEquals(elsewhere, shadowOf(app).nextStartedActivity.dataString)
        // The WebView still holds the backend page, so the other host was not loaded into it.
        assertEquals(next, shadowOf(view).lastLoadedUrl)

        // a payment app that isn't installed gets a word, not a crash
        assertTrue(client.shouldOverrideUrlLoading(view, "alipays://platformapi/startapp?appId=20000067"))
        // Nothing resolves the payment scheme, so starting it must end in this toast instead of an
        // exception.
        assertEquals("未安装对应的应用", toast())
    }

    @Test
    fun signPageGetsTheTokenAsAScriptString() {
        val userId = AppTest.signIn("13800000001")
        // A signing page on another host; act_appToken is called as its script would call it.
        val web = open("https://beironsign.com/sign?taskId=T1")
        web.act_appToken()
        idle()
        // The token must reach the page quoted as a JavaScript string argument to act_appToken.
        assertEquals("act_appToken(\"${TokenUtil.getToken(userId)}\")", shadowOf(web.binding.webview).lastEvaluatedJavascript)
    }

    /** The latest toast's text, also when utilcode's ToastUtils shows it in its own view. */
}
