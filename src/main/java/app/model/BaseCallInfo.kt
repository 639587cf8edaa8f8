/*
 * Supplies a default for every call detail so implementers override only what they set: empty
 * strings, zero duration, false flags except both default-image flags, which start true.
 */
package app.model

import dev.qt.hdl.fakecallandsms.R

interface BaseCallInfo {
    val name: String
        get() = ""
    val nameAvatar: String
        get() = ""
    val nameExist: Boolean
        get() = false
    val phone: String
        get() = ""
    val country: String
        get() = ""
    val phoneAndCountry: String
        get() = ""
    val duration: Long
        get() = 0
    val hasDuration: Boolean
        get() = false
    /**
     * Holds a string resource id rather than a time value.
     */
    val datetime: Int
        get() = R.string.date_time_default
    /**
     * Defaults to the strings "0" and "1", not numbers.
     */
    val pairNumberPhone: Pair<String, String>
        get() = "0" to "1"
    val themeCurrent: String
        get() = ""
    val deviceCurrent: String
        get() = ""
    val hasAvatarDefault: Boolean
        get() = true
    val hasBackgroundDefault: Boolean
        get() = true
}
