/*
 * The reads a table store exposes: lookup by key and listing by folder.
 */
package app.storage

interface ReadScope<T> {
    suspend fun get(id: String): T?
    suspend fun list(folder: String?): List<T>
}
