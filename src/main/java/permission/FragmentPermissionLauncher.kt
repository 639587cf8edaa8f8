/*
 * Binds PermissionLauncher to a Fragment, registering result launchers on the fragment and taking
 * the activity from requireActivity, which throws when the fragment is not attached.
 */
package permission

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentPermissionLauncher(private val fragment: Fragment) : PermissionLauncher() {
    override val activity: FragmentActivity
        get() = fragment.requireActivity()

    /**
     * isAdded and isRemoving are checked first, so the activity getter is read only once the
     * fragment is known to be added.
     */
    override fun isActivityFinishing() = !fragment.isAdded || fragment.isRemoving || activity.isFinishing

    override fun <I, O> registerLauncher(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>
    ): ActivityResultLauncher<I>? = fragment.registerForActivityResult(contract, callback)
}
