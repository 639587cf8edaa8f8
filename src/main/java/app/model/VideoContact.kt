/*
 * Declares a video contact whose fields default to 0, empty, null or false, holding both a
 * nullable URI and a string link.
 */
package app.model

import android.net.Uri
import androidx.annotation.DrawableRes

interface VideoContact {
    val id: Int
        get() = 0
    val name: String
        get() = ""
    val videoURI: Uri?
        get() = null
    val videoLink: String
        get() = ""
    val avatarPath: String
        get() = ""
    val avatarRes: Int
        /**
         * Defaults to 0, which Android never assigns as a resource id.
         */
        @DrawableRes
        get() = 0
    val isRepeatVideo: Boolean
        get() = false
}
