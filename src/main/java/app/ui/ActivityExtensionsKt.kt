package app.ui

import android.app.Activity

import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets

/**
 * Returns the height of the screen in pixels.
 *
 * On API 30+ the current window bounds are used with the system bar insets (status bar, nav bar)
 * subtracted; older versions fall back to the default display metrics.
 */
fun Activity.screenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )
        // Window bounds minus the status and navigation bar insets, counted even while the bars
        // are hidden. For example, 2400 − 80 − 120 = 2200.
        metrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}
