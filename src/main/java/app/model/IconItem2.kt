/*
 * Combines IconItem with Selectable through a selection flag that starts false.
 */
package app.model

import selection.Selectable

class IconItem2 : IconItem, Selectable {
    override var isSelector: Boolean = false
}
