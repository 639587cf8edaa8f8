/*
 * Both the result callback registered in init and launch decide by re-checking every permission
 * with checkSelfPermission rather than by the system's answer. The denial count that the
 * dispatcher keeps decides whether launch asks again or shows the rationale dialog. Because
 * permissions is a vararg placed before the other parameters, callers must pass those parameters
 * by name.
 */
package permission

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Asks for [permissions] through the dispatcher's launchers. After the second refusal the
 * rationale dialog offers the app's settings instead.
 */
class DefaultPermissionRequest(
    private vararg val permissions: String,
    private val requestCode: Int,
    private val options: RationaleOptions?,
    private val dispatcher: PermissionHandler,
    private val onPermission: (granted: Boolean) -> Unit
) : PermissionRequest {

    init {
        dispatcher.registerLaunchers(requestCode) {
            if (isGranted()) {
                dispatcher.resetDenialCount(permissions)
                onPermission(true)
            } else {
                dispatcher.incrementDenialCount(permissions)
                onPermission(false)
            }
        }
    }

    /**
     * all() is true on an empty array, so a request with no permissions reports granted at once.
     */
    private fun isGranted() = permissions.all {
        ContextCompat.checkSelfPermission(dispatcher.activity, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun launch() {
        when {
            dispatcher.isActivityFinishing() -> Unit
            isGranted() -> onPermission(true)
            dispatcher.isPermanentlyDenied(permissions) ->
                dispatcher.showRationaleDialog(options, requestCode) { onPermission(false) }
            else -> dispatcher.onPermissionsResult(arrayOf(*permissions), requestCode)
        }
    }
}
