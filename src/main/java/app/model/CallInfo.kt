/*
 * Extends BaseCallInfo with resource-id defaults for the call label and voice icon, plus an empty
 * voice path.
 */
package app.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dev.qt.hdl.fakecallandsms.R

interface CallInfo : BaseCallInfo {
    val typeCall: Int
        @StringRes
        get() = R.string.label_call_incoming
    val icVoiceRes: Int
        @DrawableRes
        get() = R.drawable.ic_voice_enable

    val voicePath: String
        get() = ""

}
