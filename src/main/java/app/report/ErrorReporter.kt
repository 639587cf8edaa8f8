/*
 * Shows a short toast with the saved-success message over the given activity.
 */
package app.report

import android.app.Activity
import android.widget.Toast
import dev.qt.hdl.fakecallandsms.R

/** Tells the user that what they changed on a form has been saved. */
object ErrorReporter {
    fun show(activity: Activity) {
        Toast.makeText(activity, R.string.msg_saved_success, Toast.LENGTH_SHORT).show()
    }
}
