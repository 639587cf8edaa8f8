/*
 * A per-store choice of the text kept in the searchable column and of any extra indexes. Default
 * leaves that text null and adds no index.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase

/**
 * Decides what a store keeps as searchable text and which index objects its table gets.
 */
interface SearchStrategy {
    fun <T> searchableOf(item: T): String?
    fun createIndex(tableName: String, db: SQLiteDatabase)

    /** No search text and no index beyond the primary key: items are only read by key or folder. */
    class Default : SearchStrategy {
        override fun <T> searchableOf(item: T): String? = null
        override fun createIndex(tableName: String, db: SQLiteDatabase) {}
    }
}
