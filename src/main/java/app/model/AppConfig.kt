/*
 * Declares read-only configuration values, all required, including a nullable set of video links.
 */
package app.model

interface AppConfig {
    val versionCodeStore: String
    val versionNameStore: String

    val videoCall: VideoLinks?

    val isEvent: Boolean
    val isUpdateApp: Boolean
    val hasCouponCode: Boolean

    val emailPre: String
    val passwordPre: String
    val versionPre: String
    val linkInstallPre: String
}
