/*
 * Delegates to Toast.makeText; the caller still has to call show on the result.
 */
package app.toast

import android.content.Context
import android.widget.Toast

/**
 * The app's toasts, made the platform's way.
 */
object ToastHelper {
    fun makeText(context: Context, text: CharSequence, duration: Int): Toast =
        Toast.makeText(context, text, duration)
}
