/*
 * Serves the read side of a table store through one query helper. get filters on the id column and
 * list filters on folder, or reads the whole table when no folder is given. Both decode the value
 * column row by row through the shared converter.
 */
package app.storage

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import app.convert.ValueConverter

/**
 * Reads one table and decodes each stored value back into [clazz].
 */
class ReadOperations<T>(
    private val tableName: String,
    private val clazz: Class<T>,
    private val converter: ValueConverter,
    searchStrategy: SearchStrategy,
    private val databaseRef: () -> SQLiteDatabase,
) : ReadScope<T> {

    override suspend fun get(id: String): T? {
        return query("id=?", arrayOf(id)).firstOrNull()
    }

    override suspend fun list(folder: String?): List<T> {
        return if (folder == null) query(null, null) else query("folder=?", arrayOf(folder))
    }

    private fun query(selection: String?, args: Array<String>?): List<T> {
        val cursor: Cursor = databaseRef().query(tableName, arrayOf("value"), selection, args, null, null, null)
        // use closes the cursor even when decoding throws.
        return cursor.use {
            val items = mutableListOf<T>()
            while (it.moveToNext()) {
                // Rows whose value decodes to null are skipped, so a list can be shorter than the
                // table, and get returns null for a row that does not decode.
                converter.decode(it.getString(0), clazz)?.let(items::add)
            }
            items
        }
    }
}
