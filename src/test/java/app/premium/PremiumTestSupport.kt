/*
 * Provides polling helpers for the premium tests. waitUntil idles the main looper, with 20 ms
 * sleeps in between, until a condition holds, and fails after ten seconds. shownDialog returns the
 * most recent dialog of a given type that is still showing, or null.
 */
package app.premium

import android.app.Dialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Runs the main looper (and lets the IO threads work) until [done] holds, for at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

inline fun <reified T : Dialog> shownDialog(): T? =
    ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }
