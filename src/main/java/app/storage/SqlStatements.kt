/*
 * Builds the DDL for a store's table; IF NOT EXISTS makes repeated calls harmless.
 */
package app.storage

object SqlStatements {
    /** One table per store, keyed by the item's key; the columns follow [CacheRecord]. */
    fun createTableSql(tableName: String): String =
        "CREATE TABLE IF NOT EXISTS $tableName (id TEXT PRIMARY KEY NOT NULL, value TEXT, searchable TEXT, group_key TEXT, folder TEXT)"
}
