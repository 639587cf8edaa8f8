/*
 * Hosts the top bar in one view group, and hands a ViewStateRegistration, built from the owner and
 * a fixed key, a lambda returning the current state.
 */
package app.topbar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.ViewStateRegistration
import androidx.savedstate.SavedStateRegistryOwner

class TopBarAdapterImpl(private val owner: SavedStateRegistryOwner, private val viewGroup: ViewGroup) : TopBarAdapter {
    private val inflater = LayoutInflater.from(viewGroup.context)
    private val stateHolder = ViewStateRegistration(owner, "android.support.topbar") {
        state
    }

    override fun <T : TopBarState> state(): T = state as T

    /**
     * The initializer sets the field directly, so attach is never called for the first hidden
     * state.
     */
    override var state: TopBarState = HiddenTopBarState()
        set(value) {
            // Stores what attach returns, cast to TopBarState, which need not be the assigned
            // object.
            field = value.attach(viewGroup, field, inflater, stateHolder) as TopBarState
        }
}
