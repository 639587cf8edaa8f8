/*
 * Wraps the schedule store with lookups, saves, deletes and on/off updates, turning int ids into
 * the same string keys ScheduleIdMapper gives stored items.
 */
package app.calls.data

import android.support.di.Inject
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Singleton)
class CallScheduleRepository(daoProvider: CallDaoProvider) {

    private val store = daoProvider.scheduleDao

    /**
     * Stores the flag as 1 or 0, and returns null without saving when no schedule has that id.
     */
    suspend fun updateSchedule(it: Pair<CallSchedule, Boolean>): CallSchedule? {
        val currentValue = findById(it.first.id) ?: return null
        val newData = currentValue.copy(isTurnOn = if (it.second) 1 else 0)
        save(newData)

        return newData
    }

    suspend fun replaceSchedule(it: CallSchedule) {
        // Removing the entry under idOrigin first keeps a schedule whose id changed from also
        // staying under its old key.
        deleteById(it.idOrigin)
        save(it)
    }

    suspend fun findById(id: Int): CallSchedule? {
        return store.get(id.toString())
    }

    suspend fun getAll(): List<CallSchedule> {
        return store.list()
    }

    suspend fun deleteById(id: Int) {
        findById(id) ?: return
        store.remove(id.toString())
    }

    suspend fun save(data: CallSchedule) {
        store.add(data)
    }
}
