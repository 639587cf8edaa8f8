package app.model

import android.graphics.drawable.Drawable
import dev.qt.hdl.fakecallandsms.R

interface NotificationData {

    /**
     * Defaults let implementers override only the fields their notification uses.
     */
    fun getTitle(): String {
        return ""
    }

    fun getContents(): String {
        return ""
    }

    fun getNotificationIconRes(): Int {
        return R.mipmap.ic_launcher
    }

    fun getAppName(): String {
        return ""
    }

    fun getPackageNameApp(): String {
        return ""
    }

    fun getAppIconDrawable(): Drawable? {
        return null
    }

    /**
     * Nullable, but the default returns an empty string rather than null.
     */
    fun getPhotoPath(): String? {
        return ""
    }

    fun getTimeAfter(): String {
        return ""
    }

    /**
     * Returns a view id, not a value; defaults to the rdbNow button.
     */
    fun getIdRdbSelected(): Int {
        return R.id.rdbNow
    }

    fun isShowPicture(): Boolean {
        return false
    }

    fun getColorRes(): Int {
        return R.color.gray01
    }
}
