/*
 * Turns typed items into CacheRecord rows and writes them into one table. The converter encodes
 * each value, the key and group functions fill the id and group columns, and the search strategy
 * fills the searchable column. Every call gets its database again from databaseRef.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import app.convert.ValueConverter

/**
 * Типизированный кеш пакетной вставки: принимает значения [T], сам кодирует их
 * по переданной [converter], ключ и группу извлекает функциями, специфичными для типа.
 */
class SqlCache<T>(
    private val tableName: String,
    private val converter: ValueConverter,
    private val keyOf: (T) -> String,
    private val groupOf: (T) -> String,
    private val searchStrategy: SearchStrategy,
    private val databaseRef: () -> SQLiteDatabase,
) : WriteScope<T> {

    override suspend fun insertAll(items: Collection<T>?, folder: String?) {
        // A null collection does nothing, and each item is written by its own insert call.
        items?.forEach { insert(it, folder) }
    }

    override suspend fun deleteById(id: String?) {
        id?.let {
            // A null id does nothing.
            database().delete(tableName, "id=?", arrayOf(it))
        }
    }

    /**
     * A null folder is stored as an empty string.
     */
    fun toRecord(item: T, folder: String?): CacheRecord {
        val bytes = converter.encode(item)
        return CacheRecord(
            id = keyOf(item),
            value = bytes,
            searchable = searchStrategy.searchableOf(item),
            groupKey = groupOf(item),
            folder = folder ?: ""
        )
    }

    override suspend fun insert(item: T, folder: String?) {
        val rec = toRecord(item, folder)
        // CONFLICT_REPLACE swaps out any existing row the new one conflicts with, so writing an
        // item again updates it instead of failing.
        database().insertWithOnConflict(
            tableName, null, rec.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    fun database(): SQLiteDatabase = databaseRef()
}
