/*
 * Read-only properties describing one record; its folder is exposed as an Android string resource
 * id.
 */
package app.model2

import androidx.annotation.StringRes

interface CallRecord {
    val name: String

    val phone: String

    val contents: String

    val dateTimeSent: String

    val dateTimeReceived: String

    val hasInbox: Boolean

    @get:StringRes
    val folder: Int

    val repeat: String
}
