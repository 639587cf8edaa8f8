/*
 * Finds the lifecycle and saved-state registry that govern a FragmentManager by asking who owns
 * it. For a nested manager that is the parent fragment; otherwise it is the object the host
 * returns from onGetHost().
 */
package androidx.fragment.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Lives in androidx.fragment.app to reach FragmentManager's package-private getParent() and
 * getHost(): the owner of a manager is its parent fragment, or else the activity that hosts it.
 */
object FragmentManagerHost {

    fun lifecycleOf(fragmentManager: FragmentManager): Lifecycle =
        (ownerOf(fragmentManager) as LifecycleOwner).lifecycle

    fun savedStateRegistryOf(fragmentManager: FragmentManager): SavedStateRegistry =
        (ownerOf(fragmentManager) as SavedStateRegistryOwner).savedStateRegistry

    /**
     * Either cast above throws when this owner is null or lacks that interface.
     */
    private fun ownerOf(fragmentManager: FragmentManager): Any? =
        fragmentManager.getParent() ?: fragmentManager.getHost().onGetHost()
}
