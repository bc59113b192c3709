package com.lordalor.lcb.cn.ui

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.databinding.FragmentCompleteReportBinding
import com.lordalor.lcb.cn.ui.history.fragment.CompleteReportFragment
import com.lordalor.lcb.cn.ui.history.fragment.IncompleteReportFragment
import com.lordalor.lcb.cn.ui.history.fragment.MyHistoryFragment
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.my.activity.SwitchAccountActivity
import com.lordalor.lcb.cn.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The report tab (MyHistoryFragment): both lists of the signed-in user, search, delete, opening a report, a switched account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class HistoryTest {
    /** Its own stand-in: the deletes here must not reach the shared store. */
    private lateinit var server: BackendServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun ownServer() {
        AppTest.server
        // Port 0 lets the system pick a free port, so this test's server never clashes with the
        // shared one.
        server = BackendServer.start(0)
        // The app reads its base address from this property, so it is set before any page is
        // started.
        System.setProperty("lcb.baseUrl", server.baseUrl())
        // Clears the stored userId, so every test begins signed out and sets the account it needs
        // itself.
        SPUtils.getInstance().clear()
    }

    @After
    fun sharedServer() {
        // The page is destroyed before its server stops, so nothing it still has open talks to a
        // closed port.
        controller?.pause()?.stop()?.destroy()
        server.stop()
        // Later tests and classes expect the shared server's address again.
        System.setProperty("lcb.baseUrl", AppTest.server.baseUrl())
    }

    /**
     * Advances only the main looper's clock by ms and runs what falls due; threads that wait in
     * real time are not moved on.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Opens the app on home and taps the report tab, as a user does; the tab loads both lists. */
    private fun openReportTab(): MainActivity {
        // The tab asks for its lists from a plain thread 500 ms (real time) after it is made, by when a device has long
        // laid out its pages; Robolectric's first run of these views takes longer than that, so it runs them once first.
        AppTest.start(MainActivity::class.java).also { it.get().binding.rbReport.performClick(); idle(100) }.pause().stop().destroy()
        // Kept so the @After can tear this page down.
        val main = AppTest.start(MainActivity::class.java).also { controller = it }.get()
        main.binding.rbReport.performClick()
        idle(100)
        return main
    }

    /** utilcode's ToastUtils shows the text in its own view. */
    private inline fun <reified F> MainActivity.tab() = supportFragmentManager.fragments.filterIsInstance<F>().single()
    /**
     * Only rows starting with "报告编号" are reports; the empty text "暂无数据" and the rows' other texts
     * drop out.
     */
    private fun rows(binding: FragmentCompleteReportBinding) = texts(binding.rvReport).filter { it.startsWith("报告编号") }

    @Test
    fun bothListsFillSearchNarrowsAndDeleteRemovesOne() {
        val userId = server.userIdOf("13800000001")
        SPUtils.getInstance().put("userId", userId)
        val main = openReportTab()
        val done = main.tab<CompleteReportFragment>().binding
        val undone = main.tab<IncompleteReportFragment>().binding
        AppTest.waitFor("both lists") { rows(done).size == 2 && rows(undone).size == 2 }
        // Runs main-looper work posted after the lists arrive, before the titles and counts below
        // are read.
        idle(600)
        // Newest first: R9004 comes before R9003.
        assertEquals(listOf("报告编号：R9004", "报告编号：R9003"), rows(undone))
        assertEquals(listOf("报告编号：R9002", "报告编号：R9001"), rows(done))
        assertEquals(listOf("未完成报告(2份)", "已完成报告(2份)"), texts(main.tab<MyHistoryFragment>().binding.stlReport))
        assertEquals("报告(2)", main.binding.rbReport.text.toString())
        // The pager opens on page 1, the finished list, which is the second title above.
        assertEquals(1, main.tab<MyHistoryFragment>().binding.vpReport.currentItem)

        // an unfinished report still at p_0 only asks to wait; one under way opens its page
        undone.rvReport.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Gives the toast time to show.
        idle(10)
        assertEquals("报告正在努力生成中...请耐心等待", toast())
        assertEquals(null, shadowOf(main).nextStartedActivity)
        // Row 0 is R9004, the report already under way.
        undone.rvReport.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val going = shadowOf(main).nextStartedActivity
        assertEquals("${server.baseUrl()}h5/report?reportId=R9004&userId=$userId", going.getStringExtra("report"))
        assertTrue(going.getBooleanExtra("isReport", false))

        done.editSearch.setText("个人")
        done.ivSearch.performClick()
        // Searching "个人" narrows the two finished reports to R9001.
        AppTest.waitFor("the search") { rows(done) == listOf("报告编号：R9001") }

        // the row's "查看报告" opens the report page, its "删除" asks first and then deletes
        done.rvReport.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_detail).performClick()
        // nextStartedActivity takes the intent off the queue, so each call reads the next start.
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("${server.baseUrl()}h5/report?reportId=R9001&userId=$userId", web.getStringExtra("report"))

        done.rvReport.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_delete).performClick()
        idle(100)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("确定删除该报告吗？"))
        dialog.findViewById<View>(R.id.confirmBtn).performClick()
        // The searched list had only R9001, so after the delete it is empty and shows its empty
        // text.
        AppTest.waitFor("the list after the delete") { rows(done).isEmpty() && texts(done.rvReport).contains("暂无数据") }

        // gone from the store: the whole list, searched afresh, keeps only the other report
        done.editSearch.setText("")
        done.ivSearch.performClick()
        AppTest.waitFor("the whole list") { rows(done) == listOf("报告编号：R9002") }
        // The title count follows the delete, 2 down to 1.
        assertTrue(texts(main.tab<MyHistoryFragment>().binding.stlReport).contains("已完成报告(1份)"))
    }

    @Test
    fun afterASwitchTheTabListsTheChosenAccountsReports() {
        SPUtils.getInstance().put("userId", server.userIdOf("13800000002")) // an account used before, kept by the switch page
        // Opening the switch page while signed in as this account records it; the page is then
        // closed.
        AppTest.start(SwitchAccountActivity::class.java).apply { AppTest.waitFor("one account") { get().adapter.items.size == 1 } }
            .pause().stop().destroy()
        SPUtils.getInstance().put("userId", server.userIdOf("13800000001"))
        val switch = AppTest.start(SwitchAccountActivity::class.java).get()
        AppTest.waitFor("both accounts") { switch.adapter.items.size == 2 }
        // Robolectric makes no view holders until the list is measured and laid out, so without
        // this the lookup returns null.
        switch.binding.recycler.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val done = openReportTab().tab<CompleteReportFragment>().binding
        AppTest.waitFor("the chosen account's reports") { rows(done) == listOf("报告编号：R9005") }
    }

    @Test
    fun signedOutTheListsStayEmptyWithTheServersWord() {
        val main = openReportTab()
        val undone = main.tab<IncompleteReportFragment>().binding
        // Signed out, the lists ask anyway and the server's refusal comes back as this toast.
        AppTest.waitFor("the answer") { toast() == "请先登录" }
        assertEquals(listOf("暂无数据"), texts(undone.rvReport))
        // With no answer the titles and the bottom tab carry no count.
        assertEquals(listOf("未完成报告", "已完成报告"), texts(main.tab<MyHistoryFragment>().binding.stlReport))
        assertEquals("报告", main.binding.rbReport.text.toString())
    }
}
