/*
 * A click filter timed with elapsedRealtime, so wall-clock changes do not affect it.
 */
package app.ui

import android.os.SystemClock
import android.view.View

/**
 * Runs block on a click unless the previous accepted click was less than delay ms ago.
 */
class DebouncedClickListener(
    private val block: () -> Unit,
    private val delay: Long
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A zero lastClickTime means no click yet, so the first tap passes. With delay 500, taps
        // at 1000, 1300 and 1600 run block at 1000 and 1600 only.
        if (lastClickTime != 0L && now - lastClickTime < delay) return
        lastClickTime = now
        block()
    }
}
