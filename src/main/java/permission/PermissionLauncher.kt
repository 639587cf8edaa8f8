/*
 * Implements the launch side of PermissionHandler with Activity Result API launchers, storing two
 * for each request code: one that requests several permissions and one that starts an intent.
 * registerLaunchers has to run for a code before launchIntent or onPermissionsResult, which do
 * nothing when no launcher is stored for it. Both launchers call the same no-argument callback, so
 * the callback receives neither the grant map nor the activity result.
 */
package permission

import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

abstract class PermissionLauncher : PermissionHandler() {
    private val permissionLaunchers = SparseArray<ActivityResultLauncher<Array<String>>>()
    private val intentLaunchers = SparseArray<ActivityResultLauncher<Intent>>()

    final override fun registerLaunchers(requestCode: Int, callback: () -> Unit) {
        val permissionLauncher = registerLauncher(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { callback() }
        // Registering the same requestCode again replaces the launcher already stored for it in
        // the SparseArray.
        permissionLaunchers.put(requestCode, permissionLauncher)

        val intentLauncher = registerLauncher(IntentResultContract()) { callback() }
        intentLaunchers.put(requestCode, intentLauncher)
    }

    final override fun launchIntent(intent: Intent, requestCode: Int) {
        intentLaunchers.get(requestCode)?.launch(intent)
    }

    final override fun onPermissionsResult(permissions: Array<String>, requestCode: Int) {
        // Starts the permission request for these permissions through the launcher stored under
        // requestCode.
        permissionLaunchers.get(requestCode)?.launch(permissions)
    }

    protected abstract fun <I, O> registerLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I>?

    class IntentResultContract : ActivityResultContract<Intent, Unit>() {
        override fun createIntent(context: Context, input: Intent?) =
            checkNotNull(input) { "Intent can not be null" }

        override fun parseResult(resultCode: Int, intent: Intent?) {
            onResult(resultCode, intent)
        }

        // The raw result is not used; the registered callback only needs to be notified.
        fun onResult(resultCode: Int, intent: Intent?) {}
    }
}
