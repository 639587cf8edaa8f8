/*
 * Passes a schedule straight to the repository's suspend save; the Inject annotation requests one
 * instance per fragment scope.
 */
package app.calltimer

import android.support.di.Inject
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class ScheduleSaver(private val daoSchedule: CallScheduleRepository) {
    suspend fun save(schedule: CallSchedule) {
        daoSchedule.save(schedule)
    }
}
