/*
 * Looks up a call schedule on the IO scope and, if it is switched on, hands it to a callback on
 * the main scope.
 */
package ads

import android.support.di.Inject
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.common.IoScope
import app.common.MainScope
import app.locator.ScopeType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Singleton)
class ScheduleCoordinator(
    val daoSchedule: CallScheduleRepository,
    val shareIOScope: IoScope,
    val shareMainScope: MainScope
) {

    /**
     * The returned Job covers only the lookup, because the main-scope launch belongs to a separate
     * scope, so joining or cancelling it does not wait for or stop func.
     */
    fun runWhenTurnedOn(id: Int, func: (schedule: CallSchedule) -> Unit): Job = shareIOScope.launch {
        // Runs func on the main scope only when the schedule exists and is turned on.
        val schedule = daoSchedule.findById(id) ?: return@launch
        // isTurnOn is an Int flag, and only the value 1 counts as on.
        if (schedule.isTurnOn == 1) {
            shareMainScope.launch {
                func.invoke(schedule)
            }
        }
    }

}
