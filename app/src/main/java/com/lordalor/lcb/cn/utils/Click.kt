package com.lordalor.lcb.cn.utils

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

/**
 * Click streams that let through one tap per second, so a double tap acts once. Each form also
 * exists as an extension; those carry their own JVM names.
 */
object Click {
    /**
     * throttleFirst passes the first tap and drops the rest within the following second.
     */
    fun viewClick(view: View): Observable<Unit> {
        return view.clicks().throttleFirst(1, TimeUnit.SECONDS)
    }

    fun viewClicks(vararg views: View): Observable<Unit> {
        // Each view is throttled on its own, so taps on two different views within a second both
        // pass. With no views, the stream completes at once.
        return Observable.merge(views.map { viewClick(it) })
    }

    /**
     * Both extensions need their own JVM names because each would otherwise compile to the same
     * signature as the plain function.
     */
    @JvmName("viewClickOf")
    fun View.viewClick(): Observable<Unit> = viewClick(this)

    @JvmName("viewClicksOf")
    fun Array<out View>.viewClicks(): Observable<Unit> = viewClicks(*this)
}
