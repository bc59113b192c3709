package com.lordalor.lcb.cn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** What the tests share: the backend stand-in, waiting for the app's network calls, reading a screen. */
object AppTest {
    val server: BackendServer by lazy {
        // Port 0 lets the system pick a free port. The first access also points the app at it, so
        // touching server anywhere sets the base URL.
        BackendServer.start(0).also { System.setProperty("lcb.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    /** Runs [block] with the app pointed at a closed port, as when the network is down. */
    fun <T> offline(block: () -> T): T {
        // Touched so the server is running and the restore in finally has a URL to return to.
        server
        // The socket is closed before use, so nothing listens on that port and calls fail to
        // connect.
        System.setProperty("lcb.baseUrl", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        try { return block() } finally { System.setProperty("lcb.baseUrl", server.baseUrl()) }
    }

    /** Runs the main looper until [done] holds (the app's calls run on IO threads and post back). */
    fun waitFor(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle runs what the IO threads posted; the sleep gives them time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met just in time still passes.
        assertTrue("timed out waiting for $what", done())
    }

    /** Signs a seeded account in: stored as the app stores a log in, which every request then carries (the login test goes through the app itself). */
    fun signIn(phone: String): String {
        val userId = server.userIdOf(phone)
        SPUtils.getInstance().put("phone", phone)
        SPUtils.getInstance().put("userId", userId)
        return userId
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> {
        // Touching server sets the base URL before the activity makes any calls.
        server
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The visible texts of a screen, in view order. */
    fun texts(view: View): List<String> {
        // A hidden parent hides the texts of all its children.
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The intent of the next activity of this class the app started, passing over others. */
    fun next(cls: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor("${cls.simpleName} to start") {
            // Other started activities are taken off the queue and dropped; an empty queue breaks
            // out, leaving found null for the next try.
            while (found == null) found = (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break)
                .takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /** The text of the latest toast (utilcode's toasts carry their own view). */
    fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.let { t -> t.view?.let { texts(it).joinToString(" ") } ?: ShadowToast.getTextOfLatestToast() }
    }

    /** The view of the dialog shown with this tag, once it is there. */
    fun dialog(activity: FragmentActivity, tag: String): View {
        waitFor(tag) { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        // waitFor already asserted the fragment exists; requireView throws if its view is not
        // created yet.
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }
}
