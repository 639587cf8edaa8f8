/*
 * Lets a store have its table created through the database that owns it.
 */
package app.storage

interface Schema {
    /** Makes sure the table of a store exists before it is written. */
    fun ensureSchema(tableName: String)
}
