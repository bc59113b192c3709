/*
 * Reads the activity list from the package manager and starts each activity through setup with the
 * extras from extras(). It checks that the binding's root is the content view's child and that the
 * activity survived, then tears it down. Each test gets a fresh backend with 13800000001 signed
 * in, and the base URL is pointed back at the shared backend afterwards.
 */
package com.lordalor.lcb.cn.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import com.lordalor.beirongassistant.pay.body.PayDataModel
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.base.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every activity of the manifest starts, with the extras its callers pass, and shows its layout. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    /** Its own stand-in: starting the payment screens records payments that the shared store must not see. */
    private lateinit var server: BackendServer

    @Before
    fun ownServer() {
        // Touching the shared server makes it start first, so sharedServer can point the base URL
        // back at it.
        AppTest.server
        server = BackendServer.start(0)
        // Set before any activity starts, so every request in the test reaches this server.
        System.setProperty("lcb.baseUrl", server.baseUrl())
        val userId = server.userIdOf("13800000001")
        SPUtils.getInstance().put("phone", "13800000001")
        SPUtils.getInstance().put("userId", userId)
    }

    @After
    fun sharedServer() {
        server.stop()
        System.setProperty("lcb.baseUrl", AppTest.server.baseUrl())
    }

    /**
     * Passed as the model extra to the preview, cashier and result screens.
     */
    private val cashier = PayDataModel().apply { payType = "GENERAL_AGENT"; price = "99.00"; orderId = "O9001" }

    /** What the callers put in the intent, for the activities that read it on start. */
    private fun extras(name: String): Intent = Intent().apply {
        // Matches on the simple class name, so an activity that isn't listed gets an empty intent.
        when (name.substringAfterLast('.')) {
            "ReportQueryActivity" -> putExtra("templateId", "24")
            "ReportPreviewActivity" -> putExtra("model", cashier).putExtra("name", "企业税票报告")
                .putExtra("queryName", "张三").putExtra("queryMobile", "13800000001").putExtra("queryIdCard", "110101199003074514")
            "PayCashierActivity", "PayResultActivity" -> putExtra("model", cashier)
            "WebActivity", "FadadaActivity" -> putExtra("report", "${server.baseUrl()}h5/report?reportId=R9001&userId=U1001")
            "ChangePhoneActivity" -> putExtra("phone", "13800000001")
            "ForgotPasswordActivity" -> putExtra("type", 1).putExtra("phone", "13800000001")
        }
    }

    @Test
    fun everyActivityInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Guards the count: adding or removing a manifest activity fails here until this number
        // changes.
        assertEquals(23, activities.size)
        for (info in activities) {
            val cls = Class.forName(info.name).asSubclass(BaseActivity::class.java)
            val started = Robolectric.buildActivity(cls, extras(info.name).setClassName(app, info.name)).setup()
            val activity = started.get()
            // assertSame checks identity: the binding's root must be the very view that sits first
            // under android.R.id.content.
            assertSame(info.name, activity.binding.root, activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            assertFalse(info.name, activity.isDestroyed)
            // Destroying each activity before the next starts keeps one live activity at a time.
            started.pause().stop().destroy()
        }
    }
}
