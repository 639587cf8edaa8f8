/*
 * Owns one SqliteDb and one Gson-based converter and hands both to every TableStore it creates. It
 * passes itself as that store's Schema, so tables are created on the same helper the store reads
 * and writes through.
 */
package app.storage

import android.content.Context
import app.convert.ValueConverter
import app.prefs2.GsonParser

/**
 * One SQLite database holding a table per store; values are kept as JSON. Unless [inMemory], the
 * file is named after the app's package.
 */
class StorageDatabase(context: Context, version: Int, inMemory: Boolean) : Schema {

    private val sqlite = SqliteDb(context, if (inMemory) null else "${context.packageName}.db", version)

    private val converter: ValueConverter = GsonParser()

    /**
     * A config without groupBy gets a function that gives every item the empty group key.
     */
    fun <T : Any> createStore(config: CacheConfig<T>): ItemStore<T> = TableStore(
        config.name,
        sqlite,
        this,
        config.clazz.java,
        converter,
        config.keyOf,
        config.groupBy ?: { "" },
        config.searchStrategy,
    )

    override fun ensureSchema(tableName: String) {
        sqlite.writableDatabase.execSQL(SqlStatements.createTableSql(tableName))
    }
}
