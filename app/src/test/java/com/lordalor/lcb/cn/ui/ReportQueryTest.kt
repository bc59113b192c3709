/*
 * Drives ReportQueryActivity under Robolectric, from the moment a route URL opens it to the intent
 * that starts PayCashierActivity, and checks the PayDataModel the cashier receives. Every test
 * runs signed in as phone. The helpers keep the order the page needs: open waits for the template,
 * fill sets the three text fields, the agreement box is ticked, getCode types the SMS code sent to
 * phone, and tap presses a button once the click throttle has passed. The template id picks the
 * branch under test: 46 for input checks, 24 for the enterprise switch, 31 for signing in
 * FadadaActivity and 52 for ReportPreviewActivity.
 */
package com.lordalor.lcb.cn.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.next
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.ui.home.FadadaActivity
import com.lordalor.lcb.cn.ui.home.ReportActivity
import com.lordalor.lcb.cn.ui.home.ReportPreviewActivity
import com.lordalor.lcb.cn.ui.home.ReportQueryActivity
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.utils.RouteParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Issue 9: the report query, from a home service entry (RouteParser) to the cashier. */
@RunWith(RobolectricTestRunner::class)
class ReportQueryTest {
    private val phone = "13800000001"
    /**
     * A getter, so each use takes a fresh shadow of the application. Its nextStartedActivity
     * removes and returns the oldest intent the app started, or null when none is left, so every
     * read consumes one.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() {
        // Each test starts signed in as phone, the same number fill types and getCode reads the
        // code for.
        AppTest.signIn(phone)
    }

    /** Opens the query page as the home page's service entry for this template does. */
    private fun open(templateId: Int): ReportQueryActivity {
        // Called only for its effect. The intent it starts is then taken from started, as a tap on
        // the home page's entry would start it.
        RouteParser.generalIntent("lcb://route?route=com.lordalor.lcb.cn.ui.home.ReportQueryActivity&templateId=$templateId")
        val a = AppTest.start(ReportQueryActivity::class.java, started.nextStartedActivity).get()
        // Items in the instruction list are taken as the sign that the template arrived. A missing
        // adapter counts as zero, so the wait keeps polling instead of failing.
        AppTest.waitFor("the template") { (a.binding.rvInstruction.adapter?.itemCount ?: 0) > 0 }
        return a
    }

    /**
     * The defaults are all valid, so a caller overrides just the field it means to break, as the
     * input test does.
     */
    private fun fill(a: ReportQueryActivity, name: String = "张三", id: String = "110101199003074514", mobile: String = phone) {
        a.binding.editName.setText(name)
        a.binding.editId.setText(id)
        a.binding.editPhone.setText(mobile)
    }

    private fun getCode(a: ReportQueryActivity) {
        a.binding.tvGetCode.performClick()
        // A countdown text ending in s is the sign that the code request went through; only then
        // is there a code to read for phone.
        AppTest.waitFor("the countdown") { a.binding.tvGetCode.text.endsWith("s") }
        // The code is the last one the server issued for phone, whatever number the mobile field
        // holds.
        a.binding.editCode.setText(AppTest.server.lastSmsCode(phone))
    }

    /** Taps after the one-second click throttle, then runs what the tap posted. */
    private fun tap(v: View) {
        // 1100 ms is 100 ms past the one-second throttle. Without the wait, a second tap in the
        // same test could be dropped as a double click.
        Thread.sleep(1100)
        v.performClick()
        // Runs the main-looper work the click posted, so the started intent or toast exists before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun goodDetailsReachTheCashierWithAnOrder() {
        // The report list (查询服务) opens its first entry, 小微企业主报告, through RouteParser.
        val list = AppTest.start(ReportActivity::class.java).get()
        AppTest.waitFor("the report list") { list.binding.recycler.childCount == 3 }
        list.binding.recycler.getChildAt(0).performClick()
        val a = AppTest.start(ReportQueryActivity::class.java, next(ReportQueryActivity::class.java)).get()
        AppTest.waitFor("the template") { (a.binding.rvInstruction.adapter?.itemCount ?: 0) > 0 }
        assertTrue(texts(a).containsAll(listOf("小微企业主报告", "活动价 ¥29.90", "工商登记信息")))
        fill(a)
        a.binding.ivCheck.isChecked = true
        getCode(a)
        assertEquals("59s", a.binding.tvGetCode.text.toString())
        // Pins the query button's background once name, ID, phone, agreement and code are all in
        // place.
        assertEquals(R.drawable.shape_21dwc8_00c0aa_21, shadowOf(a.binding.rlQuery.background).createdFromResId)
        tap(a.binding.rlQuery)

        // The cashier intent carries the order as a serializable PayDataModel under the key model.
        // Its id must start with O, its price must equal the 29.90 shown on the page, and its
        // payType must be GENERAL_AGENT.
        val model = next(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel
        assertTrue(model.orderId.startsWith("O"))
        assertEquals("29.90", model.price)
        assertEquals("GENERAL_AGENT", model.payType)
    }

    @Test
    fun aFailedStartShowsTheNetworkWordInsteadOfCrashing() {
        AppTest.offline {
            RouteParser.generalIntent("lcb://route?route=com.lordalor.lcb.cn.ui.home.ReportQueryActivity&templateId=46")
            AppTest.start(ReportQueryActivity::class.java, started.nextStartedActivity)
            // Passes only if the failed template load ends in the network-error toast, not an
            // exception, while the server is unreachable.
            AppTest.waitFor("the word") { toast() == "网络异常" }
        }
    }

    @Test
    fun wrongInputShowsItsMessageAndGoesNoFurther() {
        val a = open(46)
        a.binding.ivCheck.isChecked = true
        // Each case breaks one field and keeps the others valid. The checks are expected in this
        // order: name, then ID card (17 digits here, one short), then phone (10 digits), then the
        // SMS code, which no case has typed yet.
        for ((fields, message) in listOf(
            arrayOf("", "110101199003074514", phone) to "请输入姓名",
            arrayOf("张三", "11010119900307451", phone) to "请输入正确的身份证号码",
            arrayOf("张三", "110101199003074514", "1380000000") to "请输入正确的手机号码",
            arrayOf("张三", "110101199003074514", phone) to "请输入验证码",
        )) {
            fill(a, fields[0], fields[1], fields[2])
            tap(a.binding.rlQuery)
            assertEquals(message, toast())
        }
        // Not ticking the agreement asks for it first; nothing is sent until it is accepted.
        getCode(a)
        // Unticked after a valid code, so the agreement is the only thing missing.
        a.binding.ivCheck.isChecked = false
        tap(a.binding.rlQuery)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("同意并继续"))
        // Null means no activity was started, neither by this tap nor by any refused tap in the
        // loop.
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun turningTheEnterpriseQueryOffShowsItOff() {
        val a = open(24)
        a.binding.relativeLayout.performClick()
        // Lets the dialog show before its decline button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.closeNoBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Declining must clear qiye and switch the row's image to the unchecked icon.
        assertFalse(a.qiye)
        assertEquals(R.mipmap.icon_unchecked, shadowOf(a.binding.image.drawable).createdFromResId)
    }

    @Test
    fun signingTemplateGoesOnToTheCashierOnceSigned() {
        val a = open(31)
        fill(a)
        a.binding.ivCheck.isChecked = true
        // Template 31 needs no getCode; the tap goes to FadadaActivity for signing instead.
        tap(a.binding.rlQuery)
        val sign = next(FadadaActivity::class.java)
        val fadada = Robolectric.buildActivity(FadadaActivity::class.java, sign).setup().get()
        val web = shadowOf(fadada.binding.web)
        // The signing page's address travels as the report extra, and it is what the WebView
        // loads.
        assertEquals(sign.getStringExtra("report"), web.lastLoadedUrl)
        // The signer taps "同意并签署" on the signing service's page, which then calls back into the app.
        val confirm = web.lastLoadedUrl.replace("/sign?", "/confirm?")
        assertTrue(java.net.URL(confirm).readText().contains("签署完成"))
        // The test expects the callback flag on this URL to make FadadaActivity finish with
        // RESULT_OK.
        web.webViewClient.shouldOverrideUrlLoading(fadada.binding.web, "$confirm&fadada_appcallback=true")
        assertEquals(Activity.RESULT_OK, shadowOf(fadada).resultCode)
        // Robolectric does not hand results between activities, so the result is delivered to the
        // query page by hand, with the intent that page started.
        shadowOf(a).receiveResult(sign, Activity.RESULT_OK, null)
        assertEquals("25.00", (next(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel).price)
    }

    @Test
    fun templateWithSpLevelPreviewsTheEnterprisesBeforeTheCashier() {
        val a = open(52)
        fill(a)
        a.binding.ivCheck.isChecked = true
        getCode(a)
        tap(a.binding.rlQuery)
        val preview = AppTest.start(ReportPreviewActivity::class.java, next(ReportPreviewActivity::class.java)).get()
        AppTest.waitFor("the enterprises") { preview.binding.recycler.adapter!!.itemCount == 3 }
        tap(preview.binding.money)
        // Paying before an enterprise is chosen must be refused with a toast asking for one.
        assertEquals("请选择您要查询税票数据的企业", toast())

        tap(preview.binding.textClick)
        val list = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerList)
        // The dialog's RecyclerView creates no children until it is laid out, which does not
        // happen for it here. It is therefore measured and laid out by hand at a fixed size.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.childCount) // only the enterprises still in business
        list.getChildAt(0).performClick()
        AppTest.waitFor("the choice") { preview.binding.textClick.text.toString() == "北京示例科技有限公司" }
        tap(preview.binding.money)
        val model = next(PayCashierActivity::class.java).getSerializableExtra("model") as PayDataModel
        // Once an enterprise is chosen, the order is expected to carry reportType 5 at a price of
        // 99.00.
        assertEquals(5, model.reportType)
        assertEquals("99.00", model.price)
    }
}
