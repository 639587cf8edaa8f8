/*
 * Turns one stored item into ContentValues whose keys are the table's column names; a null
 * searchable is stored as null.
 */
package app.storage

import android.content.ContentValues

/**
 * One row of a store table: the item's key, its encoded value and where it is filed.
 */
class CacheRecord(
    val id: String,
    val value: String,
    val searchable: String?,
    val groupKey: String,
    val folder: String,
) {
    fun toContentValues(): ContentValues = ContentValues().apply {
        put("id", id)
        put("value", value)
        put("searchable", searchable)
        put("group_key", groupKey)
        put("folder", folder)
    }
}
