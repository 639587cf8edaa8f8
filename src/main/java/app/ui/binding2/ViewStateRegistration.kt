/*
 * Registers a provider under key that, whenever the registry saves, writes a fresh ViewState from
 * viewStateGetter into a new Bundle. saveState returns the Bundle restored for that key, which the
 * registry hands out only once.
 */
package app.ui.binding2

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class ViewStateRegistration(
    val owner: SavedStateRegistryOwner,
    val key: String,
    val viewStateGetter: () -> ViewState
) : SavedStateProvider {

    init {
        owner.savedStateRegistry.registerSavedStateProvider(
            key,
            SavedStateRegistry.SavedStateProvider { saveViewState() }
        )
    }

    private fun saveViewState(): Bundle {
        return Bundle().also { viewStateGetter().saveTo(it) }
    }

    override fun saveState(): Bundle? {
        return owner.savedStateRegistry.consumeRestoredStateForKey(key)
    }
}
