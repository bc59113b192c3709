package com.lordalor.lcb.cn.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.ui.pay.activity.PayResultActivity
import com.lordalor.lcb.cn.ui.web.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 10: the cashier and the pay result against the billing stand-in, which keeps every order unpaid unless the test marks it paid. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun signIn() {
        AppTest.signIn("13800000001")
    }

    /** An order as the report query makes it (initOrder through the app's API), handed over as the query hands it to the cashier. */
    private fun order(): PayDataModel {
        val body = ReportQueryBody().apply {
            name = "张三"; idCard = "110101199003074514"; mobile = "13800000001"; id = 31; templateId = "31"; queryType = 1
        }
        val orderId = runBlocking { API("core/").apiService.initOrderAsync(body).await() }.data.orderId
        return PayDataModel().apply { payType = "GENERAL_AGENT"; price = "25.00"; this.orderId = orderId }
    }


    private fun pay(cashier: PayCashierActivity, row: Int?, expect: String) {
        row?.let { cashier.binding.payRecycler.getChildAt(it).performClick() }
        Thread.sleep(1100) // the pay button lets one tap a second through
        cashier.binding.payBtn.performClick()
        AppTest.waitFor("\"$expect\"") { toast() == expect }
    }

    private fun nextWebPage(): String {
        var url: String? = null
        AppTest.waitFor("the web page") {
            while (url == null) url = (started.nextStartedActivity ?: break).takeIf { it.component?.className == WebActivity::class.java.name }?.getStringExtra("report")
            url != null
        }
        return url!!
    }

    @Test
    fun cashierListsTheMethodsAndEveryPaymentComesBackUnpaid() {
        val model = order()
        val cashier = AppTest.start(PayCashierActivity::class.java, Intent().putExtra("model", model)).get()
        AppTest.waitFor("the pay methods") { cashier.binding.payRecycler.childCount == 4 }
        assertEquals(listOf("支付", "25.00", "贝壳余额", "(剩余0.00贝壳)", "贝壳余额不足", "微信", "支付宝", "支付宝", "确认支付"),
            texts(cashier).map { it.trim() })

        pay(cashier, null, "该手机未安装微信应用") // WeChat, chosen at first; there is no WeChat app here
        pay(cashier, 2, "支付失败") // the Alipay SDK can't reach Alipay
        cashier.binding.payRecycler.getChildAt(3).performClick() // Alipay's H5 page
        Thread.sleep(1100)
        cashier.binding.payBtn.performClick()
        val page = nextWebPage()
        assertTrue(page, page.contains("orderId=${model.orderId}") && page.contains("payAppConfigId=PAC-ALI-H5"))
        assertTrue(java.net.URL(page).readText().contains("支付状态：未支付"))

        val result = AppTest.start(PayResultActivity::class.java, Intent().putExtra("model", model)).get()
        AppTest.waitFor("the unpaid result") { result.binding.llFail.visibility == View.VISIBLE }
        assertEquals("支付失败", result.binding.clTitle.tvTitle.text.toString())
        assertEquals("订单未支付，无法生成报告", toast())
    }

    @Test
    fun anOrderTheTestMarksPaidGetsItsReport() {
        val model = order()
        assertTrue(AppTest.server.markPaid(model.orderId))
        AppTest.start(PayResultActivity::class.java, Intent().putExtra("model", model))
        val page = nextWebPage()
        val reportId = page.substringAfter("reportId=").substringBefore("&")
        assertTrue(page, page.contains("h5/reportLoading?"))
        assertTrue(java.net.URL(page).readText().contains("报告已生成"))
        shadowOf(Looper.getMainLooper()).idle()
        AppTest.waitFor("the paid report to the channel") { AppTest.server.recorded("report/paid").any { it["reportId"].asString == reportId } }
        assertTrue(AppTest.server.recorded("report/paid").last()["flag"].asBoolean)
    }
}
