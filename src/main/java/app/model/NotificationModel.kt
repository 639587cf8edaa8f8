/*
 * Holds mutable notification display data with empty or zero defaults, a gray color resource, an
 * optional string-and-long time pair and an optional picture Uri.
 */
package app.model

import android.net.Uri

import dev.qt.hdl.fakecallandsms.R

class NotificationModel : NotificationData {
    override var packageNameApp: String = ""
    override var appName: String = ""
    override var notificationIconRes: Int = 0
    override var title: String = ""
    override var contents: String = ""
    override var colorRes: Int = R.color.gray01
    var time: Pair<String, Long>? = null
    override var photoPath: String? = ""
    var uriPicture: Uri? = null
}
