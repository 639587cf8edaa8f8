/*
 * Callbacks that report selection, click and long click on a list item by position.
 */
package listener

interface IndexListener {
    fun onItemSelect(position : Int)
    fun onItemLongClick(position : Int)
    fun onItemClick(position: Int)
}
