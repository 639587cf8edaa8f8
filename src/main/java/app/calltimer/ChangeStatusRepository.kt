/*
 * Forwards a schedule and flag pair to the data repository's updateSchedule and returns the
 * schedule it yields, which may be null.
 */
package app.calltimer

import android.support.di.Inject
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class ChangeStatusRepository(private val daoSchedule: CallScheduleRepository) {

    suspend fun findSchedule(statusChange: Pair<CallSchedule, Boolean>): CallSchedule? {
        return daoSchedule.updateSchedule(statusChange)
    }
}
