/*
 * The writes a table store exposes: single and bulk inserts into a folder, and deletion by key.
 */
package app.storage

interface WriteScope<T> {
    suspend fun insertAll(items: Collection<T>?, folder: String?)
    suspend fun insert(item: T, folder: String?)
    suspend fun deleteById(id: String?)
}
