/*
 * A view model implements both methods, and restoreState must accept a null Bundle.
 */
package android.support.viewmodel

import android.os.Bundle

/** A view model that keeps its own state across process death. */
interface SavedStateCreatable {
    fun saveState(): Bundle

    fun restoreState(state: Bundle?)
}
