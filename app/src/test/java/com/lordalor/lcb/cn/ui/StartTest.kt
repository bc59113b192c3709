/*
 * Runs the launch path under Robolectric. LunchActivity must show its skip control, then start
 * MainActivity and finish three seconds of looper time later. MainActivity is built from that
 * intent and awaited until a news title from the backend reaches its home tab, whose button must
 * be checked.
 */
package com.lordalor.lcb.cn.ui

import android.app.Activity
import android.view.View
import com.lordalor.lcb.cn.AppTest
import com.lordalor.lcb.cn.AppTest.texts
import com.lordalor.lcb.cn.ui.lunch.LunchActivity
import com.lordalor.lcb.cn.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The start, as the README's start command runs it: splash, then the home tab filled from the backend. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Prints the screen's texts to the test output; it asserts nothing.
     */
    private fun show(activity: Activity) = println("== ${activity.javaClass.simpleName}: ${texts(activity).joinToString(" | ")}")

    @Test
    fun splashMovesOnToTheFilledHomeTab() {
        val lunch = AppTest.start(LunchActivity::class.java).get()
        AppTest.waitFor("the splash advertisement") { lunch.binding.tvSkip.visibility == View.VISIBLE }
        show(lunch)
        // Advances the paused main looper's clock by three seconds, running the delayed tasks that
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(lunch).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(lunch.isFinishing)

        val main = AppTest.start(MainActivity::class.java, next).get()
        AppTest.waitFor("the home page's news") { texts(main).any { it == "报告查询流程升级" } }
        show(main)
        assertTrue(main.binding.rbHome.isChecked)
    }
}
