/*
 * A contract for anything that can return saved state as a nullable Bundle.
 */
package app.ui.binding2

import android.os.Bundle

interface SavedStateProvider {
    fun saveState(): Bundle?
}
