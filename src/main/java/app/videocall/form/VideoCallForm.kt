/*
 * Carries the add-contact inputs to the save step and checks the one required field.
 */
package app.videocall.form

import android.net.Uri
import app.error.throwFieldError
import dev.qt.hdl.fakecallandsms.R

/**
 * What the add-contact screen collects: the name typed, the avatar picked (null = none) and the
 * path of the video copied into the app's files ("" until one is picked).
 */
class VideoCallForm(
    var name: String = "",
    var avatarURI: Uri? = null,
    var videoURIStr: String = "",
) {

    /**
     * A blank name is refused on the name field; the screen stays open.
     */
    fun validate() {
        // isBlank also refuses a name made only of spaces, such as "   ".
        if (name.isBlank()) {
            throwFieldError(R.id.edtContactName, R.string.error_empty_contact_name)
        }
    }
}
