/*
 * Tracks swipe rows in two maps keyed by item id. states holds the last drag state each layout
 * reported. layouts maps an id to its current view, so closeLayout can animate that row shut.
 */
package app.swipe2

import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout

/**
 * Keeps the open or closed state of each row's [SwipeRevealLayout] by item id, so a recycled row
 * shows the state of the item it is bound to.
 */
class ViewBinderHelper {
    private val states = HashMap<String, Int>()
    private val layouts = HashMap<String, SwipeRevealLayout>()

    fun bind(layout: SwipeRevealLayout, id: String) {
        // A recycled layout leaves the id it was bound to before.
        layouts.values.remove(layout)
        layouts[id] = layout
        layout.onDragStateChange = { state -> states[id] = state }
        // Only the state values 2 and 3 reopen the row; any other value, or none, closes it
        // without animation.
        if (states[id] == 2 || states[id] == 3) layout.open(false) else layout.close(false)
    }

    fun removeState(id: String) {
        states.remove(id)
        layouts.remove(id)
    }

    fun closeLayout(id: String) {
        states[id] = 0
        layouts[id]?.close(true)
    }
}
