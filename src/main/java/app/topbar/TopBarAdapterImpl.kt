package app.topbar

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.ViewStateRegistration
import q3.e_2

class TopBarAdapterImpl(private val owner: e_2, private val viewGroup: ViewGroup) : TopBarAdapter {
    private val inflater = LayoutInflater.from(viewGroup.context)
    private var state: TopBarState = HiddenTopBarState()
    /**
     * The lambda reads the field when called, so it sees the state from the latest setState.
     */
    private val stateHolder = ViewStateRegistration(owner, "android.support.topbar") {
        state
    }

    override fun <T : TopBarState> state(): T = state as T

    override fun setState(state: TopBarState) {
        // attach receives the outgoing state, and its return value becomes the current one.
        this.state = state.attach(viewGroup, this.state, inflater, stateHolder) as TopBarState
    }
}
