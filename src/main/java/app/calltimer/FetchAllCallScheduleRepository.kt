/*
 * Holds the schedule list as LiveData and refreshes it by reading every schedule from the data
 * repository and posting the result through DelayHelper.
 */
package app.calltimer

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class FetchAllCallScheduleRepository(private val daoSchedule: CallScheduleRepository) {
    val scheduleLiveData = MutableLiveData<List<CallSchedule>>()

    suspend fun loadSchedules() {
        DelayHelper.post(scheduleLiveData, daoSchedule.getAll())
    }
}
