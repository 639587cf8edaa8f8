/*
 * Top bar state with no members of its own; TopBarAdapterImpl starts with it.
 */
package app.topbar

class HiddenTopBarState : TopBarState()
