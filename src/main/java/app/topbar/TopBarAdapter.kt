/*
 * Holds the current top bar state, as a property or a generic cast.
 */
package app.topbar

interface TopBarAdapter {
    fun <T : TopBarState> state(): T
    var state: TopBarState
}
