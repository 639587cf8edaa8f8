/*
 * Declares a contact's name, phone and nullable thumbnail URI, without defaults.
 */
package app.model

import android.net.Uri

interface ContactItem {
    val name: String
    val phone: String
    val thumbnailUri: Uri?
}
