/*
 * Robolectric tests that open MainActivity's home tab and ConsultMoreActivity against the server
 * AppTest holds. They count the items each section binds once the asynchronous content has
 * arrived, then follow each tap through the Intent it starts. Started Intents queue on the
 * application's shadow, and next() takes them off in order, so each tap's Intent is read before
 * the next tap is made. Sign-in state lives in SPUtils, and the @Before step clears userId and
 * phone there so every test starts signed out; the first test then signs in partway through.
 */
package com.lordalor.lcb.cn.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.ui.home.ConsultMoreActivity
import com.lordalor.lcb.cn.ui.home.HomeFragment
import com.lordalor.lcb.cn.ui.home.ReportActivity
import com.lordalor.lcb.cn.ui.home.ReportUnscrambleActivity
import com.lordalor.lcb.cn.ui.home.adapter.ConsultMoreAdapter
import com.lordalor.lcb.cn.ui.home.mv.model.Record
import com.lordalor.lcb.cn.ui.login.LoginActivity
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Issue 8: the home tab filled from the stand-in, where its taps lead, and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun signedOut() {
        // Only these two keys are removed, and with no userId stored the home tab treats taps as
        // signed out, which the login redirect below relies on.
        SPUtils.getInstance().remove("userId")
        SPUtils.getInstance().remove("phone")
    }

    /**
     * nextStartedActivity removes the Intent it returns from the queue, so two calls in a row read
     * two different starts.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeTabShowsEverySectionAndRoutesTaps() {
        val main = AppTest.start(MainActivity::class.java).get()
        // single() fails unless exactly one HomeFragment is attached.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // The sections are filled from network replies, so the counts below are checked only after
        // the news text has been rendered.
        AppTest.waitFor("the home page's news") { texts(main).contains("报告查询流程升级") }
        val b = home.binding
        assertEquals(2, b.topBanner.realCount)
        assertEquals(2, b.banner.realCount)
        // seven services: layout 7 with three slots and the list of the four after them
        assertEquals(View.VISIBLE, b.layoutInclude.layout7.visibility)
        assertEquals(4, b.layoutInclude.recycler.adapter!!.itemCount)
        assertEquals(3, b.recyclerCX.adapter!!.itemCount)
        assertTrue(texts(b.noticeLayout).single().contains("查询了《"))

        // an inside page while signed out goes to login, carrying the banner
        b.layoutInclude.image71.performClick()
        // Still signed out from @Before, so the tile's inside page is replaced by the login
        // screen.
        val login = next()
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertTrue(login.getStringExtra("data")!!.contains("B301"))
        // signed in, the same kind of tile opens its route with the route's parameters
        AppTest.signIn("13800000001")
        b.layoutInclude.image72.performClick()
        val query = next()
        assertEquals("com.lordalor.lcb.cn.ui.home.ReportQueryActivity", query.component?.className)
        // The templateId extra comes from the route parameters of the tapped tile and is read as a
        // String.
        assertEquals("31", query.getStringExtra("templateId"))

        // customer service: the address comes from the system dictionary
        b.toushuBtn.performClick()
        // The address is fetched before the page opens, so the test waits with
        // peekNextStartedActivity, which leaves the Intent queued for next() to take.
        AppTest.waitFor("the customer service page") { shadowOf(main).peekNextStartedActivity() != null }
        val web = next()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        // WebActivity receives its address in the "report" extra, built on the server's base URL.
        assertEquals(AppTest.server.baseUrl() + "h5/protocol?type=29", web.getStringExtra("report"))

        b.reportMoreBtn.performClick()
        // Robolectric records started Intents without launching them, so the list page is started
        // here from the Intent the more button produced.
        val list = AppTest.start(ReportActivity::class.java, next()).get()
        AppTest.waitFor("the report list") { list.binding.recycler.adapter!!.itemCount == 3 }
        assertTrue(texts(list).containsAll(listOf("查询服务", "29.90/次", "25.00/次", "12.00/次")))

        b.layoutInclude.bgjd.performClick()
        val unscramble = AppTest.start(ReportUnscrambleActivity::class.java, next()).get()
        AppTest.waitFor("the unscramble list") { unscramble.adapter.items.size == 2 }
        // Of the two records, only the first arrives unfolded.
        assertEquals(listOf(true, false), unscramble.adapter.items.map { (it as Record).unfold })
        assertTrue(texts(unscramble).contains("如何读懂企业主报告"))
    }

    @Test
    fun consultListLoadsTheNextPageOnScrollAndRefreshStartsOver() {
        val consult = AppTest.start(ConsultMoreActivity::class.java).get()
        val recycler = consult.binding.recycler
        // Only the ConcatAdapter's first child holds the articles, so counting it leaves out any
        // rows the other child adapters add.
        fun count() = (recycler.adapter as ConcatAdapter).adapters[0].itemCount
        AppTest.waitFor("the first page") { count() == 10 }
        // Scrolling to the concat's last position and then laying out at 1080 by 1920 lets the
        // RecyclerView reach its end, which is what asks for the next page.
        recycler.scrollToPosition(recycler.adapter!!.itemCount - 1)
        recycler.layout(0, 0, 1080, 1920)
        // The second page adds one article: 10 + 1 = 11.
        AppTest.waitFor("the second page") { count() == 11 }
        assertEquals("协议更新", ((recycler.adapter as ConcatAdapter).adapters[0] as ConsultMoreAdapter).items.last().title)

        // The spinner is set the way a swipe would set it; then the private mListener is read by
        // reflection and called, as the layout itself would do at the end of a swipe.
        consult.binding.refresh.isRefreshing = true
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(consult.binding.refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Refreshing replaces the list with the first page again, going from 11 back to 10, and
        // turns the spinner off.
        AppTest.waitFor("the first page again") { count() == 10 && !consult.binding.refresh.isRefreshing }

        // After the data is replaced, another layout pass is needed before position 0 has a view
        // holder to tap.
        recycler.layout(0, 0, 1080, 1920)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Idling the main looper runs the work the click posted, so the WebActivity Intent is
        // queued before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The first article's address carries its id as the query parameter.
        assertEquals(AppTest.server.baseUrl() + "h5/article?id=N101", web.getStringExtra("report"))
    }
}
