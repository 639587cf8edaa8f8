/*
 * Declares a selectable photo whose three fields default to 0 or empty.
 */
package app.model

interface SelectablePhoto {
    val photoRes: Int
        get() = 0
    val name: String
        get() = ""
    val imageSelect: Int
        get() = 0
}
