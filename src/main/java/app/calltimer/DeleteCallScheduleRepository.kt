/*
 * Deletes a schedule by passing only its id to the data repository and ignores the other fields.
 */
package app.calltimer

import android.support.di.Inject
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class DeleteCallScheduleRepository(private val daoSchedule: CallScheduleRepository) {

    suspend fun deleteSchedule(schedule: CallSchedule) {
        daoSchedule.deleteById(schedule.id)
    }
}
