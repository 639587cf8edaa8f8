/*
 * Holds editable call details, defaulting every field, and checks two of them in validate; unlike
 * BaseCallInfo, both default-image flags start false here.
 */
package app.model

import android.net.Uri
import app.error.throwFieldError
import dev.qt.hdl.fakecallandsms.R

class FakeCallData(
    override var name: String = "",
    override var phone: String = "",
    override var phoneAndCountry: String = "",
    override var hasDuration: Boolean = false,
    override var duration: Long = 0,
    var avatarUri: Uri? = null,
    var avatarContactUri: Uri? = null,
    var backgroundUri: Uri? = null,
    override var hasAvatarDefault: Boolean = false,
    override var hasBackgroundDefault: Boolean = false
) : CallInfo {

    /**
     * Checks run in order: a blank phoneAndCountry (whitespace-only counts) first, then a zero
     * duration only when hasDuration is true; hasDuration false skips the second check.
     */
    fun validate() {
        if (phoneAndCountry.isBlank()) {
            throwFieldError(R.id.edtCallerCountry, R.string.error_empty_country)
        }
        // Example: hasDuration true with duration 0 hits this branch; duration 30 passes.
        if (hasDuration && duration == 0L) {
            throwFieldError(R.id.edtCallerDuration, R.string.error_zero_duration)
        }
    }
}
