/*
 * Declares file-entry properties with defaults, so implementers override only what they know:
 * zero, empty strings, false, and an unknown-file icon.
 */
package app.model

import dev.qt.hdl.fakecallandsms.R

interface FileInfo {
    val id: Int
        get() = 0
    val name: String
        get()  = ""
    val path: String
        get() = ""
    val size: String
        get() = ""
    val time: String
        get() = ""
    val dateModified: Long
        get() = 0
    val isRecord: Boolean
        get() = false

    val iconFileRes: Int
        get() = R.drawable.ic_unknown_file
}
