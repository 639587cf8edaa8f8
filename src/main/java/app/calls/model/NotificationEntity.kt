/*
 * Immutable notification description; colorRes is the only property without a default, so every
 * caller must supply it.
 */
package app.calls.model

data class NotificationEntity(
    val packageNameApp: String = "",
    val notificationIconRes: Int = 2131232007,
    val colorRes: Int,
    val appName: String = "",
    val title: String = "",
    val contents: String = "",
    val picturePath: String = "",
    val time: Pair<String, Long>? = null,
)
