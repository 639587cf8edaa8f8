/*
 * Declares a photo entry of three Ints, without defaults.
 */
package app.model

interface PhotoEntry {
    val id: Int
    val title: Int
    val resPhoto: Int
}
