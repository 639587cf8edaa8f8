/*
 * Immutable video caller record: avatar as resource or path, a name, and video sources.
 */
package app.calls.model

data class VideoCallerEntity(
    val id: Int = 0,
    val avatarRes: Int = 0,
    val avatarPath: String = "",
    val name: String = "",
    val videoLink: String = "",
    val videoUriStr: String = "",
)
