/*
 * Robolectric tests of the My tab and the settings pages reached from it, run against the server
 * AppTest holds. Some tests sign in with AppTest.signIn on a phone the server already knows.
 * Others make a fresh account through newAccount, which posts the SMS code and login requests
 * straight to the server and then stores the sign-in. Each test starts with SPUtils cleared, and
 * settings() waits out the loading dialog before returning the page. Started Intents are taken
 * from the shadow of the activity that started them.
 */
package com.lordalor.lcb.cn.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.SPUtils
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.dialog
import com.lordalor.lcb.cn.AppTest.toast
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.R
import com.lordalor.lcb.cn.ui.main.MainActivity
import com.lordalor.lcb.cn.ui.my.MyFragment
import com.lordalor.lcb.cn.network.URL
import com.lordalor.lcb.cn.ui.my.activity.AddAccountActivity
import com.lordalor.lcb.cn.ui.my.activity.AgreementActivity
import com.lordalor.lcb.cn.ui.my.activity.ChangePhoneActivity
import com.lordalor.lcb.cn.ui.my.activity.LogOffActivity
import com.lordalor.lcb.cn.ui.my.activity.LogOffProtocolActivity
import com.lordalor.lcb.cn.ui.my.activity.LogOffResultActivity
import com.lordalor.lcb.cn.ui.my.activity.SettingActivity
import com.lordalor.lcb.cn.ui.my.activity.SwitchAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection

/** Issue 13: the My tab, settings, change phone, switch/add account, quit, log off. */
@RunWith(RobolectricTestRunner::class)
class MyTest {
    /**
     * Read anew from AppTest.server at each use.
     */
    private val server get() = AppTest.server

    @Before
    fun signedOut() {
        SPUtils.getInstance().clear()
    }

    /** A new account at the stand-in (signed up by SMS), signed in as the app stores it. */
    private fun newAccount(phone: String): String {
        // Posts a JSON body with HttpURLConnection and reads the whole response, so each request
        // has finished before the next one starts; an error status makes reading inputStream
        // throw, which fails the test.
        fun post(path: String, body: String) = (java.net.URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            inputStream.use { it.readBytes() }
        }
        // A code is sent for the REGISTER_LOGIN scene, and logging in with the code the server
        // recorded creates the account. signIn then stores it in the app and returns its user id.
        post("report/openService/verify-code/send", """{"mobile":"$phone","bizScene":"REGISTER_LOGIN"}""")
        post("mobile/app/login", """{"mobile":"$phone","smsCode":"${server.lastSmsCode(phone)}"}""")
        return AppTest.signIn(phone)
    }

    /**
     * Takes the Intent off the given activity's queue.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun settings(): SettingActivity {
        val page = AppTest.start(SettingActivity::class.java).get()
        // While user info loads, the latest dialog is the loading dialog, so its closing means the
        // reply has come back.
        AppTest.waitFor("the user info") { !ShadowDialog.getLatestDialog().isShowing } // the loading dialog
        return page
    }

    @Test
    fun myTabShowsTheUserAndChecksTheVersion() {
        AppTest.signIn("13800000001")
        val main = AppTest.start(MainActivity::class.java).get()
        // Switching tabs goes through the fragment manager, so pending transactions run before
        // MyFragment is looked up.
        main.binding.rbMy.performClick()
        main.supportFragmentManager.executePendingTransactions()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // The phone is shown with its middle four digits masked.
        AppTest.waitFor("the phone") { my.binding.tvPhone.text == "138****0001" }

        // The tab may already show a VersionDialog on its own, so the count before the tap is kept
        // and the wait is for one more.
        val shown = main.supportFragmentManager.fragments.count { it.tag == "VersionDialog" }
        my.binding.bbgxBtn.performClick()
        AppTest.waitFor("the newer version") { main.supportFragmentManager.fragments.count { it.tag == "VersionDialog" } > shown }
        assertTrue(texts(dialog(main, "VersionDialog")).contains("V 1.1.0"))

        val app = RuntimeEnvironment.getApplication()
        // Raising the installed version code to 2 makes the next check find no newer version, as
        // the toast awaited below shows.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 2
        Thread.sleep(1100) // a button lets one tap a second through
        my.binding.bbgxBtn.performClick()
        AppTest.waitFor("the same version") { toast() == "已更新到最新版本" }
        // The red point is hidden once no update is pending.
        assertEquals(View.GONE, my.binding.vVersionRedPoint.visibility)

        my.binding.kefuBtn.performClick()
        // The customer service address is fetched first; peek leaves the Intent queued for next().
        AppTest.waitFor("customer service") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(server.baseUrl() + "h5/protocol?type=29", next(main).getStringExtra("report"))
        my.binding.qsxyBtn.performClick()
        val agreements = AppTest.start(AgreementActivity::class.java, next(main)).get()
        // The privacy row on the agreements page opens protocolUrl with type 27.
        agreements.binding.llPrivacyProtocol.performClick()
        assertEquals(URL.protocolUrl + "type=27", next(agreements).getStringExtra("report"))
    }

    @Test
    fun changePhoneRefusesTheSamePhoneAndAnEmptyCode() {
        // A fresh account, because this test moves it to another phone.
        val userId = newAccount("13800000041")
        val setting = settings()
        setting.binding.llChangePhone.performClick()
        val page = AppTest.start(ChangePhoneActivity::class.java, next(setting)).get().binding
        // The current phone is refused before any code is sent, and the empty code is refused on
        // submit; the null check below confirms that no code went out.
        page.editPhone.setText("13800000041")
        page.tvCode.performClick()
        assertEquals("您输入的手机号码有误，请重新输入~", toast())
        page.tvSubmit.performClick()
        assertEquals("您输入的验证码有误，请重新输入~", toast())
        assertNull(server.lastSmsCode("13800000041"))

        page.editPhone.setText("13800000042")
        // The code button also lets only one tap a second through.
        Thread.sleep(1100)
        page.tvCode.performClick()
        AppTest.waitFor("the countdown") { page.tvCode.text.endsWith("S后可再获取") }
        // The code sent to the new phone is kept, to compare after the second tap.
        val code = server.lastSmsCode("13800000042")
        Thread.sleep(1100)
        page.tvCode.performClick() // while it counts down: no second code
        // Gives a second request, if one were made, time to reach the server before the codes are
        // compared.
        Thread.sleep(500)
        assertEquals(code, server.lastSmsCode("13800000042"))
        page.editCode.setText(server.lastSmsCode("13800000042"))
        page.tvSubmit.performClick()
        // The server moves the same user id to the new phone and drops the old phone.
        AppTest.waitFor("the phone changed") { server.userIdOf("13800000042") == userId }
        assertNull(server.userIdOf("13800000041"))
    }

    @Test
    fun aFailedUserInfoLeavesSettingsUsableAndLogOffSaysSo() {
        AppTest.signIn("13800000001")
        // Inside AppTest.offline requests fail, as the network toast awaited below shows; the
        // controller is returned so the page can be used again afterwards.
        val controller = AppTest.offline {
            val controller = AppTest.start(SettingActivity::class.java)
            // The loading dialog closes on the failure too.
            AppTest.waitFor("the failure") { !ShadowDialog.getLatestDialog().isShowing }
            controller.get().binding.llChangePhone.performClick() // nothing to open yet
            // Log off opened without a network shows the toast and closes its dialog.
            AppTest.start(LogOffActivity::class.java)
            AppTest.waitFor("the word") { toast() == "网络异常" && !ShadowDialog.getLatestDialog().isShowing }
            controller
        }
        // Back online, pausing and resuming the settings page loads the user info again.
        val setting = controller.pause().resume().get()
        AppTest.waitFor("the user info") { setting.binding.tvPasswordStatus.text == "已设置" }
        // Waits out the one-second tap limit left by the earlier tap.
        Thread.sleep(1100)
        setting.binding.llChangePhone.performClick()
        // With user info loaded, change phone opens with the stored phone as its extra.
        assertEquals("13800000001", next(setting).getStringExtra("phone"))
    }

    @Test
    fun quitLoginGoesBackToASignedOutMain() {
        AppTest.signIn("13800000001")
        val setting = settings()
        setting.binding.quitLoginBtn.performClick()
        // Confirming clears the stored userId at once and starts MainActivity from settings.
        dialog(setting, "QuitLoginDialog").findViewById<View>(R.id.confirmBtn).performClick()
        assertEquals("", SPUtils.getInstance().getString("userId"))
        assertEquals(MainActivity::class.java.name, next(setting).component?.className)
    }

    @Test
    fun addAnAccountThenSwitchToIt() {
        // A fresh account, so the switch list starts with only this one.
        val first = newAccount("13800000051")
        val setting = settings()
        setting.binding.tvSwitchAccount.performClick()
        // Confirming the switch dialog starts SwitchAccountActivity.
        dialog(setting, "SwitchAccountDialog").findViewById<View>(R.id.confirmBtn).performClick()
        val switchController = AppTest.start(SwitchAccountActivity::class.java, next(setting))
        val switch = switchController.get()
        // At first only the current account is listed.
        AppTest.waitFor("the account list") { switch.adapter.items.size == 1 }
        val rows = switch.binding.recycler
        // Measuring and laying out creates the view holders. Position 1, one past the single
        // account, is the row that adds an account.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val add = AppTest.start(AddAccountActivity::class.java, next(switch)).get()
        add.binding.cbAgreement.isChecked = true
        add.binding.etPhone.setText("13800000052")
        add.binding.btnGetVerificationCode.performClick()
        AppTest.waitFor("the code") { server.lastSmsCode("13800000052") != null }
        add.binding.etVerificationCode.setText(server.lastSmsCode("13800000052"))
        add.binding.btnLogin.performClick()
        // Closing the channel dialog without choosing a channel still completes adding the
        // account.
        dialog(add, "ChanDialog").findViewById<View>(R.id.iv_close).performClick()
        AppTest.waitFor("the account added") { add.isFinishing }

        // Pausing and resuming the list page reloads its accounts.
        switchController.pause().resume()
        AppTest.waitFor("both accounts") { switch.adapter.items.size == 2 }
        val second = server.userIdOf("13800000052")
        // The newest account is listed first.
        assertEquals(listOf(second, first), switch.adapter.items.map { it.userId })
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        // Tapping a row switches the stored userId and phone to that account.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(second, SPUtils.getInstance().getString("userId"))
        assertEquals("13800000052", SPUtils.getInstance().getString("phone"))
    }

    @Test
    fun logOffWarnsOfTheMoneyThenRemovesTheAccount() {
        AppTest.signIn("13800000003")
        val setting = settings()
        setting.binding.llLogOff.performClick()
        val terms = AppTest.start(LogOffProtocolActivity::class.java, next(setting)).get()
        // Waits until a GeneralDialog shows text containing shown, then taps the given button in
        // it. The dialog is looked up anew each time, because each step may show a new one.
        fun answer(shown: String, button: Int) {
            val general = { terms.supportFragmentManager.findFragmentByTag("GeneralDialog")?.view }
            AppTest.waitFor(shown) { general()?.let { texts(it).any { t -> shown in t } } == true }
            general()!!.findViewById<View>(button).performClick()
        }
        terms.binding.tvConfirm.performClick()
        answer("奖励金¥8.00", R.id.dialogConfirm) // 暂不注销
        // Keeping the account closes the dialog and opens nothing.
        AppTest.waitFor("the dialog closed") { terms.supportFragmentManager.findFragmentByTag("GeneralDialog") == null }
        assertNull(shadowOf(terms).peekNextStartedActivity())
        Thread.sleep(1100)
        terms.binding.tvConfirm.performClick()
        answer("奖励金¥8.00", R.id.closeConfirm) // 不要了 去注销
        // The second warning names another amount and is passed over the same way.
        answer("优选金¥3.00", R.id.closeConfirm)
        answer("确定注销吗", R.id.dialogConfirm) // 确定
        // The final confirmation starts LogOffActivity.
        val page = AppTest.start(LogOffActivity::class.java, next(terms)).get()
        // LogOffActivity sends a code when it opens, and its arrival is awaited.
        AppTest.waitFor("the code") { server.lastSmsCode("13800000003") != null }
        // Submitting with the boxes empty shows the toast.
        page.binding.tvSubmit.performClick()
        assertEquals("请输入正确的验证码", toast())
        // The code is entered one digit per EditText child of vetCode, in order.
        val boxes = (0 until page.binding.vetCode.childCount).map { page.binding.vetCode.getChildAt(it) as EditText }
        // Digit i goes into box i, so there must be at least as many boxes as digits.
        server.lastSmsCode("13800000003")!!.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        page.binding.tvSubmit.performClick()
        // The server drops the account first; the start of the result page is then awaited
        // separately.
        AppTest.waitFor("the log off") { server.userIdOf("13800000003") == null }
        AppTest.waitFor("the result") { shadowOf(page).peekNextStartedActivity() != null }
        val result = AppTest.start(LogOffResultActivity::class.java, next(page)).get()
        assertEquals("注销账号成功", result.binding.tvStatus.text)
        // Confirming the result clears the stored userId and returns to MainActivity.
        result.binding.tvConfirm.performClick()
        assertEquals("", SPUtils.getInstance().getString("userId"))
        assertEquals(MainActivity::class.java.name, next(result).component?.className)
    }
}
