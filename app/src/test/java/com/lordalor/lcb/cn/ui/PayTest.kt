package com.lordalor.lcb.cn.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.lordalor.beirongassistant.pay.body.PayDataModel
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.next
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.network.API
import com.lordalor.lcb.cn.ui.home.mv.body.ReportQueryBody
import com.lordalor.lcb.cn.ui.pay.activity.PayCashierActivity
import com.lordalor.lcb.cn.ui.pay.activity.PayResultActivity
import com.lordalor.lcb.cn.ui.pay.adapter.PayCashierAdapter
import com.lordalor.lcb.cn.ui.pay.vm.body.PayConfigBody
import com.lordalor.lcb.cn.ui.pay.vm.model.AppConfigVo
import com.google.gson.Gson
import com.lordalor.lcb.cn.ui.web.WebActivity
import com.lordalor.lcb.cn.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/**
 * Issues 10 and 18: the cashier and the pay result against the billing stand-in, where an order is paid when the test
 * marks it paid (as the payment platform would) or when a balance the test sets covers it.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val cashiers = mutableListOf<ActivityController<PayCashierActivity>>()
    private lateinit var userId: String

    @Before
    fun signIn() {
        userId = AppTest.signIn("13800000001")
    }

    /** A cashier stays on the EventBus until it is destroyed, and would take a later test's WeChat callback. */
    @After
    fun closeCashiers() = cashiers.forEach { it.pause().stop().destroy() }

    /** An order as the report query makes it (initOrder through the app's API), handed over as the query hands it to the cashier. */
    private fun order(): PayDataModel {
        val body = ReportQueryBody().apply {
            name = "张三"; idCard = "110101199003074514"; mobile = "13800000001"; id = 31; templateId = "31"; queryType = 1
        }
        // runBlocking waits for the Deferred, so the order exists before the cashier opens.
        val orderId = runBlocking { API("core/").apiService.initOrderAsync(body).await() }.data.orderId
        return PayDataModel().apply { payType = "GENERAL_AGENT"; price = "25.00"; this.orderId = orderId }
    }

    private fun cashier(model: PayDataModel): PayCashierActivity {
        val cashier = AppTest.start(PayCashierActivity::class.java, Intent().putExtra("model", model)).also { cashiers += it }.get()
        // Four ways: the balance, WeChat, Alipay and Alipay's H5 page.
        AppTest.waitFor("the pay methods") { cashier.binding.payRecycler.childCount == 4 }
        return cashier
    }

    private fun pay(cashier: PayCashierActivity, row: Int?, expect: String) {
        // A null row keeps the way the cashier already chose.
        row?.let { cashier.binding.payRecycler.getChildAt(it).performClick() }
        Thread.sleep(1100) // the pay button lets one tap a second through
        cashier.binding.payBtn.performClick()
        AppTest.waitFor("\"$expect\"") { toast() == expect }
    }

    private fun nextWebPage() = next(WebActivity::class.java).getStringExtra("report")!!

    @Test
    fun cashierListsTheMethodsAndEveryPaymentComesBackUnpaid() {
        val model = order()
        val cashier = cashier(model)
        // With a balance of 0.00 against 25.00 the balance row says it is short.
        assertEquals(listOf("支付", "25.00", "贝壳余额", "(剩余0.00贝壳)", "贝壳余额不足", "微信", "支付宝", "支付宝", "确认支付"),
            texts(cashier).map { it.trim() })

        // With the balance short, the cashier chooses WeChat at first.
        pay(cashier, null, "该手机未安装微信应用") // WeChat, chosen at first; there is no WeChat app here
        pay(cashier, 2, "支付失败") // the Alipay SDK can't reach Alipay
        cashier.binding.payRecycler.getChildAt(3).performClick() // Alipay's H5 page
        Thread.sleep(1100)
        cashier.binding.payBtn.performClick()
        val page = nextWebPage()
        // The H5 page carries the order and its pay config id.
        assertTrue(page, page.contains("orderId=${model.orderId}") && page.contains("payAppConfigId=PAC-ALI-H5"))
        assertTrue(URL(page).readText().contains("支付状态：未支付"))

        // An order still unpaid makes the result page show its failure.
        val result = AppTest.start(PayResultActivity::class.java, Intent().putExtra("model", model)).get()
        AppTest.waitFor("the unpaid result") { result.binding.llFail.visibility == View.VISIBLE }
        assertEquals("支付失败", result.binding.clTitle.tvTitle.text.toString())
        assertEquals("订单未支付，无法生成报告", toast())
    }

    @Test
    fun aBankRowBoundWhereAnotherWayWasShowsOnlyItsOwnName() {
        val rows = cashier(order()).binding.payRecycler
        val adapter = rows.adapter as PayCashierAdapter
        // The holder is made and bound directly, so one holder can be bound twice.
        val holder = adapter.createViewHolder(rows, 0) as PayCashierAdapter.VH
        // Bound first to the balance row, short of the price, so the holder shows that row's extra
        // texts.
        adapter.onBindViewHolder(holder, 0) // the balance, short of the price
        adapter.submitList(listOf(Gson().fromJson("""{"payWithdrawWay":"bank","appName":"银行卡"}""", AppConfigVo::class.java)))
        adapter.onBindViewHolder(holder, 0)
        // Rebound as a bank row, the holder keeps none of the balance row's texts.
        assertEquals(listOf("银行卡"), texts(holder.binding.root))
    }

    @Test
    fun aBalanceTheTestSetsPaysAtTheCashierAndPayResultCreatesTheReport() {
        val model = order()
        // A balance of 25.00 covers the price exactly.
        AppTest.server.setBalance(userId, "25.00")
        val cashier = cashier(model)
        assertEquals(listOf("贝壳余额", "剩余25.00"), texts(cashier.binding.payRecycler.getChildAt(0)).map { it.trim() })
        cashier.binding.payRecycler.getChildAt(1).performClick() // WeChat, then back to the balance, which the cashier chose at first
        shadowOf(Looper.getMainLooper()).idle()
        cashier.binding.payRecycler.getChildAt(0).performClick()
        // The chosen row is marked 2 and the others 1.
        assertEquals(listOf(2, 1, 1, 1), (cashier.binding.payRecycler.adapter as PayCashierAdapter).items.map { it.chack })
        Thread.sleep(1100)
        cashier.binding.payBtn.performClick()

        // The balance payment starts the result page itself; the test starts it from that intent.
        AppTest.start(PayResultActivity::class.java, next(PayResultActivity::class.java))
        val page = nextWebPage()
        // The report id sits between "reportId=" and the next "&".
        val reportId = page.substringAfter("reportId=").substringBefore("&")
        assertTrue(page, page.contains("h5/reportLoading?"))
        assertTrue(URL(page).readText().let { it.contains("报告已生成") && it.contains("支付状态：已支付") })
        // The paid report is sent on in the background, so it is waited for.
        AppTest.waitFor("the paid report to the channel") { AppTest.server.recorded("report/paid").any { it["reportId"].asString == reportId } }
        assertTrue(AppTest.server.recorded("report/paid").last()["flag"].asBoolean)
        val config = runBlocking { API("core/").apiService.getpayAppPayConfig(PayConfigBody().apply { payType = "GENERAL_AGENT" }).await() }
        // 25.00 paid out of 25.00 leaves 0.00.
        assertEquals("0.00", config.data.bkDetail.totalMoney) // the price came out of the balance
    }

    @Test
    fun aWeChatPaymentThePlatformConfirmsEndsOnTheFinishedReport() {
        val model = order()
        // The prepay is made before the missing-app toast, so the order is known to the server.
        pay(cashier(model), null, "该手机未安装微信应用") // WeChat, chosen at first: the prepay is made, the paying itself is WeChat's
        // markPaid is true only if the server knows the order.
        assertTrue(AppTest.server.markPaid(model.orderId))
        // WeChat's answer to the pay request, as WXPayEntryActivity's handler receives it
        AppTest.start(WXPayEntryActivity::class.java).get().onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        val page = nextWebPage()
        assertTrue(page, page.contains("h5/reportLoading?rechargeId="))
        val loading = URL(page).readText()
        assertTrue(loading, loading.contains("报告已生成") && loading.contains(model.orderId))
        // The link is resolved against the loading page's own address.
        val report = URL(URL(page), loading.substringAfter("<a href=\"").substringBefore("\"")).readText()
        assertTrue(report, report.contains("状态：已完成"))
    }
}
