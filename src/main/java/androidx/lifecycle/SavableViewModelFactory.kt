/*
 * Creates view models through the injector, scoped to the owner. For those implementing
 * SavedStateCreatable, it hands them state restored from the owner's SavedStateRegistry and
 * registers a provider that saves it. Each entry is keyed by "factory:saved:" plus the view
 * model's class name, so there is one entry per class per registry. AutoRecreator is scheduled
 * with runOnNextRecreation. After the owner is recreated, it registers providers again for
 * retained view models in the ViewModelStore.
 */
package androidx.lifecycle

import android.support.viewmodel.SavedStateCreatable
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import app.locator.getInjector

internal class SavableViewModelFactory(
    private val owner: SavedStateRegistryOwner,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return getInjector()
            .getScoped(modelClass, owner as LifecycleOwner)
            .also {
                if (it is SavedStateCreatable) restoreState(it, owner)
            }
    }

    private fun restoreState(viewModel: ViewModel, owner: SavedStateRegistryOwner) {
        val creatable = viewModel as SavedStateCreatable
        val registry = owner.savedStateRegistry
        // Before the registry is restored, state is null, so restoreState(null) means a fresh
        // start; consuming a key clears it, so a second read of the same key also yields null.
        val state = if (registry.isRestored) {
            registry.consumeRestoredStateForKey(buildKey(viewModel))
        } else {
            null
        }
        viewModel.registerSaver(owner)
        creatable.restoreState(state)
    }

    private companion object {

        fun buildKey(viewModel: Any): String {
            return "factory:saved:${viewModel::class.java.name}"
        }

        fun ViewModel.registerSaver(owner: SavedStateRegistryOwner) {
            this as SavedStateCreatable
            val key = buildKey(this)
            val registry = owner.savedStateRegistry
            // registerSavedStateProvider rejects a key that is already registered; unregistering
            // first lets the same class register again on one registry.
            registry.unregisterSavedStateProvider(key)
            registry.registerSavedStateProvider(key) {
                // The provider stays registered, so every later save includes the state too;
                // AutoRecreator registers it again after recreation.
                saveState()
            }

            val lifecycle = owner.lifecycle
            registry.tryToAddReCreator(lifecycle)
        }

        fun SavedStateRegistry.tryToAddReCreator(lifecycle: Lifecycle) {
            // Example: an owner in RESUMED schedules the recreator at once, while one only in
            // CREATED waits for its next ON_START.
            if (lifecycle.currentState == Lifecycle.State.INITIALIZED ||
                lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            ) {
                runOnNextRecreation(AutoRecreator::class.java)
            } else {
                lifecycle.addObserver(
                    object : LifecycleEventObserver {
                        override fun onStateChanged(
                            source: LifecycleOwner,
                            event: Lifecycle.Event,
                        ) {
                            if (event == Lifecycle.Event.ON_START) {
                                // Removing itself first makes the deferred scheduling happen at
                                // most once.
                                lifecycle.removeObserver(this)
                                runOnNextRecreation(AutoRecreator::class.java)
                            }
                        }
                    },
                )
            }
        }
    }

    // Re-registers the state savers of retained view models after the owner is recreated
    class AutoRecreator : SavedStateRegistry.AutoRecreated {

        /**
         * Only savers are registered again here; restoreState is not called, since retained
         * instances still hold their state.
         */
        override fun onRecreated(owner: SavedStateRegistryOwner) {
            val store = (owner as ViewModelStoreOwner).viewModelStore
            if (store.keys().isEmpty()) return
            for (key in store.keys()) {
                val viewModel = store[key]
                // Stored view models without SavedStateCreatable have nothing to save and are
                // passed over.
                if (viewModel !is SavedStateCreatable) continue
                // The new owner's registry has no savers yet, so each one is registered again.
                viewModel.registerSaver(owner)
            }
        }
    }
}
