/*
 * Holds the shared permission logic: a denial count for each permission and a rationale dialog
 * whose positive button opens this app's system settings page. Counts are keyed by the first
 * string of the array alone, so each method here expects a non-empty array. Subclasses supply the
 * activity, the finishing check and the launchers. Opening settings goes through launchIntent with
 * the dialog's requestCode, so a launcher for that code has to be registered beforehand.
 */
package permission

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import dev.qt.hdl.fakecallandsms.R

abstract class PermissionHandler {
    private val denialCounts = HashMap<String, Int>()
    private var rationaleDialog: AlertDialog? = null
    abstract val activity: FragmentActivity

    fun resetDenialCount(permissions: Array<out String>) {
        // Removing the entry drops the count back to the default of 0 that the readers below
        // assume.
        denialCounts.remove(permissions[0])
    }

    abstract fun launchIntent(intent: Intent, requestCode: Int)

    /**
     * Becomes true from the second recorded denial on: counts 0 and 1 give false, and 2 gives
     * true.
     */
    fun isPermanentlyDenied(permissions: Array<out String>): Boolean =
        (denialCounts[permissions[0]] ?: 0) > 1

    fun incrementDenialCount(permissions: Array<out String>) {
        val permission = permissions[0]
        denialCounts[permission] = (denialCounts[permission] ?: 0) + 1
    }

    abstract fun isActivityFinishing(): Boolean

    private fun openAppSettings(requestCode: Int) {
        launchIntent(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${activity.packageName}")
            ), requestCode
        )
    }

    abstract fun registerLaunchers(requestCode: Int, callback: () -> Unit)

    abstract fun onPermissionsResult(permissions: Array<String>, requestCode: Int)

    fun showRationaleDialog(
        options: RationaleOptions?,
        requestCode: Int,
        onCancel: () -> Unit
    ) {
        // The dialog is rebuilt on each call, so it carries this call's options, requestCode and
        // onCancel.
        rationaleDialog?.dismiss()
        // A null options value falls back to the defaults of RationaleOptions.
        val opts = options ?: RationaleOptions()
        rationaleDialog = AlertDialog.Builder(activity)
            .setTitle(opts.title)
            .setMessage(opts.message)
            .setPositiveButton(opts.positiveText) { _, _ ->
                openAppSettings(
                    requestCode
                )
            }
            .setOnCancelListener { onCancel() }
            .create()
        // The positive button exists only once the dialog is shown, so its text colour is set in
        // the show listener.
        rationaleDialog?.setOnShowListener {
            rationaleDialog!!.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(activity, R.color.colorAccent))
        }
        rationaleDialog!!.show()
    }
}
