/*
 * Declares the suspending operations of a store keyed by item key: single and bulk adds into a
 * folder, removal by key, lookup by key and listing by folder.
 */
package app.storage

/**
 * Items of one type kept under their key. A null folder on a write stores the item in the
 * default folder ""; a null folder on [list] lists every folder.
 */
interface ItemStore<T : Any> {
    suspend fun addAll(items: Collection<T>?, folder: String? = null)
    suspend fun remove(id: String?)
    suspend fun get(id: String): T?
    suspend fun add(item: T, folder: String? = null)
    suspend fun list(folder: String? = null): List<T>
}
