/*
 * Callbacks for item clicks and removals by integer id, plus dismiss and refresh events.
 */
package app.listeners

interface CallerActionListener {
    fun onItemClicked(id: Int)
    fun onItemRemoved(id: Int)
    fun onDismiss()
    fun onRefresh()
}
