/*
 * Combines VideoContact with Selectable through a selection flag that starts false.
 */
package app.model

import selection.Selectable

class VideoItem : VideoContact, Selectable {
    override var isSelector: Boolean = false
}
