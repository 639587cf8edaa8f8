/*
 * Reads a picked contact into a ContactItem holding its display name, one phone number and an
 * optional photo URI. It first reads the contact id and name from the picked URI, then queries the
 * Data table by that id for phone rows and for a photo row. The returned object's getters give
 * back the values gathered here.
 */
package app.fakecall

import android.annotation.SuppressLint
import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract
import android.support.di.Inject
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.format.TextFormatter
import app.locator.ScopeType
import app.model.ContactItem

@Inject(share = ScopeType.Singleton)
class ContactProvider(
    private val textFormatter: TextFormatter
) {

    @SuppressLint("Recycle")
    fun readContact(act: BaseActivity, it: Uri): ContactItem? {
        // These locals are filled by the queries below and captured by the returned object; the
        // defaults remain when a query finds nothing.
        var thumbnail: Uri? = null
        var name = ""
        var phone = ""

        val cursor = act.contentResolver.query(
            it,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            null, null, null
        )
        // Null is returned only when this query gives no cursor; the first row is read directly,
        // so the URI is expected to match a contact.
        cursor?.let {
            it.moveToFirst()
            val phoneProjection = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.Data.MIMETYPE
            )

            val idIndex = it.getColumnIndex(ContactsContract.Contacts._ID)
            name = it.getString(it.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val id = it.getLong(idIndex)

            // Phone rows are found by contact id, so only the picked contact can supply the number.
            act.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                phoneProjection,
                "${ContactsContract.Data.CONTACT_ID} = ?",
                arrayOf(id.toString()),
                null
            )?.let {
                it.moveToFirst()
                val phoneIndex = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val phoneTypeIndex = it.getColumnIndex(ContactsContract.Data.MIMETYPE)

                // Every row of the contact is visited and each phone row overwrites phone, so with
                // two numbers the later row's number is kept.
                do {
                    when (it.getString(phoneTypeIndex)) {
                        ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> {
                            phone = textFormatter.formatPhoneForSms(it.getString(phoneIndex))
                        }
                    }
                } while (it.moveToNext())
            }

            act.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                null,
                ContactsContract.Data.CONTACT_ID + "=" + id + " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                null,
                null
            )?.let {
                it.moveToFirst()
                val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)
                // The photo URI is built from the contact id as the contacts/<id>/photo path
                // whenever the photo query returns a cursor.
                thumbnail = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY)
                act.contentResolver.query(ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.Data.CONTACT_ID + "=" + id + " AND " + ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE + "'",
                    null, null)?.let {
                    // A repeat of the photo query clears the URI when it has no row, so a contact
                    // without a photo gets a null thumbnail.
                    if (!it.moveToFirst()) thumbnail = null
                }
            }
            it.close()
            return object : ContactItem {
                override val name get() = name
                override val phone get() = phone
                override val thumbnailUri get() = thumbnail
            }
        }
        return null
    }
}
