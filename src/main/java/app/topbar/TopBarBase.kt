/*
 * Abstract base for the top bars that adds nothing to TopBarState.
 */
package app.topbar

abstract class TopBarBase : TopBarState()
