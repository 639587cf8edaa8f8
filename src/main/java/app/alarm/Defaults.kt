/*
 * Supplies String.Empty as an extension property on String's companion object.
 */
package app.alarm

object Defaults {
    val String.Companion.Empty: String
        get() = ""
}
