package com.lordalor.lcb.cn

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * The application of every test (robolectric.properties): binds utilcode to each test's new Application, which it
 * would otherwise keep from the first test (with its activity list, so later starts and finishes went astray).
 */
class TestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Robolectric creates a new Application for each test, so this rebinds utilcode every
        // time.
        Utils.init(this)
    }
}
