package overlay

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.annotation.RequiresApi

/**
 * How the "draw over other apps" permission is read on each Android version. [start] and [stop]
 * bracket the time a screen waits for the user's answer in the system settings.
 */
sealed class OverlayImpl {

    open fun start() {}

    open fun stop() {}

    abstract fun hasPermission(): Boolean

    /** Before Android 6.0 the permission is granted at install. */
    class Default : OverlayImpl() {
        override fun hasPermission(): Boolean = true
    }

    /** Android 6.0 to 7.1: the settings flag is up to date. */
    @RequiresApi(Build.VERSION_CODES.M)
    open class Api23(protected val context: Context) : OverlayImpl() {
        override fun hasPermission(): Boolean = Settings.canDrawOverlays(context)
    }

    /**
     * Android 8.0 and 8.1 keep answering false from canDrawOverlays for a while after the user
     * grants the permission, so the app-op is watched as well and its last reported mode counts.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    class Api26(context: Context) : Api23(context) {
        private val appOps = context.getSystemService(AppOpsManager::class.java)
        private var allowedByOp = false
        private val listener = AppOpsManager.OnOpChangedListener { op, packageName ->
            if (op == AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW && packageName == context.packageName) {
                allowedByOp = appOps.checkOpNoThrow(op, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED
            }
        }

        override fun start() {
            appOps.startWatchingMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, context.packageName, listener)
        }

        override fun stop() {
            appOps.stopWatchingMode(listener)
        }

        override fun hasPermission(): Boolean = super.hasPermission() || allowedByOp
    }

    /** Android 9 and later: the settings flag is up to date again. */
    @RequiresApi(Build.VERSION_CODES.P)
    class Api28(context: Context) : Api23(context)
}
