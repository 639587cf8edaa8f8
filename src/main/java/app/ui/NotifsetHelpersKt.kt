/*
 * Resolves the colour resource against the window's context before assigning it to statusBarColor.
 */
package app.ui

import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Colours the status bar with a colour resource (the Settings tab sets it on every resume). */
fun Window.applyStatusBarColor(@ColorRes colorRes: Int) {
    statusBarColor = ContextCompat.getColor(context, colorRes)
}
