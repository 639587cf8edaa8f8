/*
 * Pairs a default-valued file entry with a selection flag that starts false.
 */
package app.model

import selection.Selectable

class FileRecord : FileInfo, Selectable {
    override var isSelector: Boolean = false
}
