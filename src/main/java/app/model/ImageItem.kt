/*
 * Makes a SelectablePhoto selectable through a mutable flag that starts unselected.
 */
package app.model

import selection.Selectable

class ImageItem : SelectablePhoto, Selectable {
    override var isSelector: Boolean = false
}
