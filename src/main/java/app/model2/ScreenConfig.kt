/*
 * Display options with defaults an implementer may override: position and time default to the
 * radButtonCenter and radButton5s view ids, every flag to false, and both button labels to empty.
 */
package app.model2

import dev.qt.hdl.fakecallandsms.R

interface ScreenConfig {
    val positionIdRes: Int
        get() = R.id.radButtonCenter

    val timeIdRes: Int
        get() = R.id.radButton5s

    val hasShowInputBox: Boolean
        get() = false

    val hasBottom: Boolean
        get() = false

    val hasShowButton1: Boolean
        get() = false

    val contentButton1: String
        get() = ""

    val hasShowButton2: Boolean
        get() = false

    val contentButton2: String
        get() = ""
}
