/*
 * Wraps the USSD message store and sorts its listing by id. Lookups turn the int id into the same
 * string key that UssdIdMapper builds.
 */
package app.calls.data

import android.support.di.Inject
import app.calls.model.MessageUssdEntity
import app.locator.ScopeType

@Inject(share = ScopeType.Singleton)
class UssdRepository(daoProvider: CallDaoProvider) {

    private val dao = daoProvider.ussdDao

    suspend fun findById(id: Int): MessageUssdEntity? {
        return dao.get(id.toString())
    }

    suspend fun getAll(): List<MessageUssdEntity> {
        // Returns the highest id last, as new ids are the last id + 1. For example, stored ids
        // 3, 7, 5 come back as 3, 5, 7.
        return dao.list().sortedWith(IdAscendingComparator()).toMutableList()
    }

    suspend fun deleteById(id: Int) {
        // Skips the removal when no message is stored under that id.
        findById(id) ?: return
        dao.remove(id.toString())
    }

    suspend fun save(data: MessageUssdEntity) {
        dao.add(data)
    }

    suspend fun saveAll(data: List<MessageUssdEntity>) {
        dao.addAll(data)
    }

    suspend fun saveContent(id: Int, content: String) {
        // Clears any existing message with this id, then stores a fresh entity holding only the id
        // and the new content.
        deleteById(id)
        save(MessageUssdEntity(id, content))
    }

    private class IdAscendingComparator : Comparator<MessageUssdEntity> {
        override fun compare(o: MessageUssdEntity, o1: MessageUssdEntity): Int {
            return compareValues(o.id, o1.id)
        }
    }
}
