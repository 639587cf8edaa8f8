/*
 * Defaults every notification field so implementers override only what they fill in: empty
 * strings, no app icon, the launcher mipmap, R.id.rdbNow as the selected option, no picture and
 * R.color.gray01.
 */
package app.model

import android.graphics.drawable.Drawable
import dev.qt.hdl.fakecallandsms.R

interface NotificationData {

    val title: String
        get() {
            return ""
        }

    val contents: String
        get() {
            return ""
        }

    val notificationIconRes: Int
        get() {
            return R.mipmap.ic_launcher
        }

    val appName: String
        get() {
            return ""
        }

    val packageNameApp: String
        get() {
            return ""
        }

    val appIconDrawable: Drawable?
        get() {
            return null
        }

    /**
     * Nullable, yet the default is an empty string, so callers may see either null or "".
     */
    val photoPath: String?
        get() {
            return ""
        }

    val timeAfter: String
        get() {
            return ""
        }

    val idRdbSelected: Int
        get() {
            return R.id.rdbNow
        }

    val isShowPicture: Boolean
        get() {
            return false
        }

    val colorRes: Int
        get() {
            return R.color.gray01
        }
}
