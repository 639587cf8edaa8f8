/*
 * Each subclass answers hasPermission for its API level; start and stop do nothing unless a
 * subclass overrides them. Api28 keeps the Api23 check unchanged, so from Android 9 on only
 * canDrawOverlays counts, while Api26 adds the app-op fallback.
 */
package overlay

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * Reads the "display over other apps" grant the way each Android level allows. OverlayHelper
 * starts and stops it around the time it watches the grant.
 */
abstract class OverlayImpl {
    abstract fun hasPermission(): Boolean

    open fun start() {}

    open fun stop() {}

    /** Below M the grant comes with the install. */
    class Default : OverlayImpl() {
        override fun hasPermission(): Boolean = true
    }

    @RequiresApi(Build.VERSION_CODES.M)
    open class Api23(protected val context: Context) : OverlayImpl() {
        override fun hasPermission(): Boolean = Settings.canDrawOverlays(context)
    }

    /**
     * On Android 8.0 and 8.1 canDrawOverlays can stay false after the user allows it, until the
     * app restarts; the app-op itself is already allowed then.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    class Api26(context: Context) : Api23(context) {
        override fun hasPermission(): Boolean {
            if (super.hasPermission()) return true
            // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as not granted.
            // checkOpNoThrow returns a mode instead of throwing.
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            @Suppress("DEPRECATION")
            return appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    class Api28(context: Context) : Api23(context)
}
