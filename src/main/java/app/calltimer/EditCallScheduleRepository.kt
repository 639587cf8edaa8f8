/*
 * Saves an edited schedule by handing it whole to the data repository's replaceSchedule, with no
 * checks of its own.
 */
package app.calltimer

import android.support.di.Inject
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class EditCallScheduleRepository(
    private val daoSchedule: CallScheduleRepository
) {

    suspend fun updateSchedule(schedule: CallSchedule) {
        daoSchedule.replaceSchedule(schedule)
    }
}
