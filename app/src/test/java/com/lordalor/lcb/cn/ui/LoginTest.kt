/*
 * Robolectric tests of LoginActivity and ForgotPasswordActivity against the server AppTest holds.
 * They cover SMS login through the agreement and channel dialogs to a route left waiting by a
 * banner, password login across a recreate, the toasts that stop bad input, and resetting a
 * password with an SMS code. Each test starts with SPUtils cleared, so no user is stored. The
 * tests read the codes the server sent and the requests it recorded to check what the app did.
 * Started Intents are taken from the shadow of the activity that started them.
 */
package com.lordalor.lcb.cn.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.dialog
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.home.mv.model.Advertisement
import com.lordalor.lcb.cn.ui.login.ForgotPasswordActivity
import com.lordalor.lcb.cn.ui.login.LoginActivity
import com.lordalor.lcb.cn.ui.login.MmFragment
import com.lordalor.lcb.cn.ui.login.YzmFragment
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 7: SMS and password log in, the channel dialog, the agreement, forgot password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /**
     * A getter, so each use reads AppTest.server anew instead of keeping one captured at
     * construction.
     */
    private val server get() = AppTest.server

    @Before
    fun signedOut() {
        SPUtils.getInstance().clear()
    }

    /**
     * Takes the Intent off the given activity's queue; a second call reads the next start.
     */
    private fun nextStarted(activity: android.app.Activity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * The SMS page is the fragment in frameLayout when the login screen opens, and the cast fails
     * if another page is shown there.
     */
    private fun yzm(login: LoginActivity) = login.supportFragmentManager.findFragmentById(R.id.frameLayout) as YzmFragment

    @Test
    fun smsLoginAppliesForAChannelAndOpensTheWaitingRoute() {
        val main = AppTest.start(MainActivity::class.java).get()
        // A banner record shaped like those the home tab receives: an inside page that needs
        // login, whose scheme names the route and templateId 24.
        val report = Gson().fromJson("""{"jumpType":"INTERNAL_PAGE","isLogin":true,"androidScheme":
            "lcb://route?route=com.lordalor.lcb.cn.ui.home.ReportQueryActivity&templateId=24"}""", Advertisement::class.java)
        // Opened while signed out, it starts the login screen; that Intent is taken off main's
        // queue to launch it.
        com.lordalor.lcb.cn.utils.RouteParser.bannerIntent(main, report)
        val login = AppTest.start(LoginActivity::class.java, nextStarted(main)).get()
        val page = yzm(login).binding
        page.etPhone.setText("13800000031")
        // With the agreement box unchecked, asking for a code first shows the agreement dialog.
        // Agreeing checks the box and goes on to send the code.
        page.btnGetVerificationCode.performClick()
        dialog(login, "AgreementDialog").findViewById<View>(R.id.agreeBtn).performClick()
        // The button text turning into a countdown shows that the code was requested.
        AppTest.waitFor("the countdown") { page.btnGetVerificationCode.text.endsWith("S后可再获取") }
        assertTrue(page.cbAgreement.isChecked)

        // The code typed is the one the server last sent to this phone.
        page.etVerificationCode.setText(server.lastSmsCode("13800000031"))
        page.btnLogin.performClick()
        // The first login of this phone shows the channel dialog before the screen closes.
        val chan = dialog(login, "ChanDialog")
        assertEquals(listOf("选择渠道", "华为应用市场", "小米应用商店", "抖音"), texts(chan))
        val rows = chan.findViewById<RecyclerView>(R.id.rv_chan)
        // Row 1 is the second channel, which the app sends as "xiaomi", as checked below.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The screen finishes only once the channel has been applied, so the checks after this see
        // a finished login.
        AppTest.waitFor("the channel applied") { login.isFinishing }
        val userId = server.userIdOf("13800000031")
        assertEquals(userId, SPUtils.getInstance().getString("userId"))
        assertEquals("xiaomi", server.recorded("mobile/app/applyChan").last().get("chan").asString)
        // The register request is recorded with the new user id as well.
        assertTrue(server.recorded("report/register").any { it.get("userId").asString == userId })
        // After login, the route the banner was waiting on opens with its parameters from the
        // scheme.
        val route = nextStarted(login)
        assertEquals("com.lordalor.lcb.cn.ui.home.ReportQueryActivity", route.component?.className)
        assertEquals("24", route.getStringExtra("templateId"))
    }

    @Test
    fun passwordLoginReturnsToMainSignedIn() {
        AppTest.start(MainActivity::class.java)
        val controller = AppTest.start(LoginActivity::class.java)
        // The login title starts empty.
        assertEquals("", controller.get().binding.clTitle.tvTitle.text.toString())
        controller.get().binding.mmBtn.performClick()
        // The switch to the password page runs now, so the recreate below saves that page and not
        // the SMS one.
        controller.get().supportFragmentManager.executePendingTransactions()
        val login = controller.recreate().get() // as on a rotation: the framework makes the page anew
        // The restored fragment is attached by pending transactions, and the cast below checks
        // that the password page came back.
        login.supportFragmentManager.executePendingTransactions()
        val page = (login.supportFragmentManager.findFragmentById(R.id.frameLayout) as MmFragment).binding
        page.etPhone.setText("13800000001")
        page.password.setText("abc12345")
        // The eye button reveals the password, which the HideReturnsTransformationMethod check
        // confirms.
        page.passwordEga.performClick()
        assertTrue(page.password.transformationMethod is android.text.method.HideReturnsTransformationMethod)
        page.cbAgreement.isChecked = true
        page.btnLogin.performClick()
        AppTest.waitFor("the login screen to close") { login.isFinishing }
        // U1001 is the id the server holds for this phone, and the phone is stored beside it.
        assertEquals("U1001", SPUtils.getInstance().getString("userId"))
        assertEquals("13800000001", SPUtils.getInstance().getString("phone"))
    }

    @Test
    fun wrongInputShowsItsToastAndGoesNoFurther() {
        val login = AppTest.start(LoginActivity::class.java).get()
        val page = yzm(login).binding
        // On a fresh screen the box is unchecked, so this tap brings up the agreement dialog.
        page.btnGetVerificationCode.performClick()
        val agreement = dialog(login, "AgreementDialog")
        agreement.findViewById<View>(R.id.agreeText).performClick()
        // The agreement link opens protocolUrl with type 28; the privacy link opens it with type
        // 27.
        assertEquals(URL.protocolUrl + "type=28", nextStarted(login).getStringExtra("report"))
        agreement.findViewById<View>(R.id.privacyText).performClick()
        val privacy = nextStarted(login)
        assertEquals(WebActivity::class.java.name, privacy.component?.className)
        assertEquals(URL.protocolUrl + "type=27", privacy.getStringExtra("report"))
        // Closing without agreeing leaves the box unchecked and shows the toast.
        agreement.findViewById<View>(R.id.closeBtn).performClick()
        assertEquals("请阅读并同意《用户协议》《隐私政策》", toast())

        page.cbAgreement.isChecked = true
        page.btnLogin.performClick()
        // With the box checked but no phone entered, login stops at the first check.
        assertEquals("请输入手机号码", toast())
        page.etPhone.setText("13800000032")
        page.etVerificationCode.setText("123456")
        Thread.sleep(1100) // a button lets one tap a second through
        page.btnLogin.performClick()
        // The refusal arrives asynchronously, so the toast is awaited, not read at once.
        AppTest.waitFor("the refusal") { toast() == "验证码错误或已失效" }
        // Nothing is stored, and the server made no account for the phone.
        assertTrue(SPUtils.getInstance().getString("userId").isEmpty())
        assertNull(server.userIdOf("13800000032"))
    }

    @Test
    fun forgotPasswordSetsANewOneWithTheSmsCode() {
        val page = AppTest.start(ForgotPasswordActivity::class.java).get()
        page.binding.editPhone.setText("13800000002")
        // Tapping sends an SMS code for this phone; the wait lasts until the server holds one.
        page.binding.tvCode.performClick()
        AppTest.waitFor("the code") { server.lastSmsCode("13800000002") != null }
        page.binding.editCode.setText(server.lastSmsCode("13800000002"))
        page.binding.editPassword1.setText("new12345")
        // One character short of the first, so the two passwords do not match.
        page.binding.editPassword2.setText("new1234")
        page.binding.tvNext.performClick()
        // The mismatch toast is read at once, with no wait, so the check happens in the app before
        // any request.
        assertEquals("您两次输入的密码不一致，请重新输入", toast())
        page.binding.editPassword2.setText("new12345")
        Thread.sleep(1100)
        page.binding.tvNext.performClick()
        // The screen closes once the new password has been accepted.
        AppTest.waitFor("the screen to close") { page.isFinishing }
        assertEquals("密码设置成功", toast())
        // The server no longer holds the code once it has been used.
        assertNull(server.lastSmsCode("13800000002"))
    }
}
