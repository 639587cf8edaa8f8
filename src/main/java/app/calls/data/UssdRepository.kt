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
        // Returns the highest id first. For example, stored ids 3, 7, 5 come back as 7, 5, 3.
        return dao.getAll().sortedWith(IdDescendingComparator()).toMutableList()
    }

    suspend fun deleteById(id: Int) {
        findById(id) ?: return
        dao.delete(id.toString())
    }

    suspend fun save(data: MessageUssdEntity) {
        dao.save(data)
    }

    suspend fun saveAll(data: List<MessageUssdEntity>) {
        dao.saveAll(data)
    }

    suspend fun saveContent(id: Int, content: String) {
        // Any existing entry is dropped first, then a new entity holding only id and content is
        // saved.
        deleteById(id)
        save(MessageUssdEntity(id, content))
    }

    private class IdDescendingComparator : Comparator<MessageUssdEntity> {
        override fun compare(o: MessageUssdEntity, o1: MessageUssdEntity): Int {
            // The arguments are swapped from the usual order, which gives descending id order.
            return compareValues(o1.id, o.id)
        }
    }
}
