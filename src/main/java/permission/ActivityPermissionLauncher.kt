/*
 * Binds PermissionLauncher to a FragmentActivity: result launchers are registered directly on that
 * activity, and finishing is judged only by its isFinishing flag.
 */
package permission

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity

class ActivityPermissionLauncher(override val activity: FragmentActivity) : PermissionLauncher() {
    override fun isActivityFinishing() = activity.isFinishing

    override fun <I, O> registerLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I> = activity.registerForActivityResult(contract, callback)
}
