/*
 * Drives the call schedule screen. It loads schedules on creation and shows them through the fetch
 * repository's LiveData. It adds, edits, deletes or re-arms schedules through the injected
 * repositories and keeps alarms in step with them. Each operation runs in a coroutine via
 * CoroutineLauncher with a progress toggle and an error observer, one-shot results go out as
 * LiveEvents, and add, edit and delete end by reloading the list.
 */
package app.calltimer

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import ads.AdsManager
import ads.InstructionTutorial
import ads.UserGateway
import app.alarm.AlarmScheduler
import app.calls.model.CallSchedule
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.prefs.UserSettings
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class CallScheduleViewModel(
    val instructionRepo: InstructionTutorial,
    val fetchAllCallScheduleRepo: FetchAllCallScheduleRepository,
    val editCallScheduleRepo: EditCallScheduleRepository,
    val addCallScheduleRepo: ScheduleSaver,
    val deleteCallScheduleRepo: DeleteCallScheduleRepository,
    val changStatusScheduleRepo: ChangeStatusRepository,
    val adsRepo: AdsManager,
    val testerRepo: UserGateway,
    val alarmManager: AlarmScheduler,
    val userLocalSource: UserSettings
) : ViewModel(), StateProvider {
    /**
     * Backs the StateProvider toggle and errors used by the add, edit, status and delete launches.
     */
    private val dialogHolder = StateHolder()
    override val toggle: Toggle get() = dialogHolder.toggle
    override val errors: ErrorObserver get() = dialogHolder.errors

    /**
     * This is the same LiveData the fetch repository posts into, so every loadSchedules call
     * reaches observers here.
     */
    val scheduleList = fetchAllCallScheduleRepo.scheduleLiveData
    val loadingDialog: Toggle = LiveFlag()
    val scheduleListState = LiveEvent<List<CallSchedule>>()
    val progressDialog: Toggle = LiveFlag()
    val messageState = LiveEvent<Int>()

    /**
     * Loads the list as soon as the view model is created.
     */
    init {
        fetchAllSchedules()
    }

    fun showDeleteDialog(act: BaseActivity, view: View) {
        CoroutineLauncher.launch(this) {
            instructionRepo.scheduleNowInstruction(act, view)
        }
    }

    fun checkAndShowSchedules(act: BaseActivity, list: List<CallSchedule>?) {
        CoroutineLauncher.launch(this, null, errors) {
            // Exempt users get the list at once; everyone else sees a full-screen ad first
            if (testerRepo.isSignedIn() || userLocalSource.hasFirstAddCallSchedule) {
                DelayHelper.post(scheduleListState, list)
            } else {
                // The toggle is started before the ad and handed to the ad manager, and the list
                // is posted only from the ad's completion callback.
                progressDialog.start()
                adsRepo.showFullScreenAd(act, progressDialog) {
                    CoroutineLauncher.launch(this@CallScheduleViewModel) {
                        DelayHelper.post(scheduleListState, list)
                    }
                }
            }
        }
    }

    fun changeScheduleStatus(cxt: Context, statusChange: Pair<CallSchedule, Boolean>) {
        CoroutineLauncher.launch(this, toggle, errors) {
            // second is true when an existing schedule is edited, false when a new one is added
            if (statusChange.second) {
                // Cancels the alarm stored under idOrigin before the update, so the old alarm does
                // not stay alongside the one scheduled below.
                alarmManager.cancelCall(cxt, statusChange.first.idOrigin)
                editCallScheduleRepo.updateSchedule(statusChange.first)
            } else {
                addCallScheduleRepo.save(statusChange.first)
            }
            // Cleared after any save, so later checkAndShowSchedules calls show the ad to users
            // who are not signed in.
            userLocalSource.hasFirstAddCallSchedule = false
            alarmManager.scheduleCall(cxt, statusChange.first)
            DelayHelper.post(messageState, if (statusChange.second) R.string.msg_edit_schedule_success else R.string.msg_create_schedule_success)

            fetchAllSchedules()
        }
    }

    fun editSchedule(cxt: Context, statusChange: Pair<CallSchedule, Boolean>) {
        CoroutineLauncher.launch(this, toggle, errors) {
            val item = changStatusScheduleRepo.findSchedule(statusChange)
            // A null result from findSchedule ends the coroutine without scheduling anything.
            alarmManager.schedule(cxt, item ?: return@launch)
        }
    }

    fun deleteSchedule(cxt: Context, schedule: CallSchedule) {
        CoroutineLauncher.launch(this, toggle, errors) {
            // Cancels the alarm by the schedule's id before removing the row, then reloads so the
            // list drops it.
            alarmManager.cancelCall(cxt, schedule.id)
            deleteCallScheduleRepo.deleteSchedule(schedule)
            DelayHelper.post(messageState, R.string.message_delete_success)

            fetchAllSchedules()
        }
    }

    fun fetchAllSchedules() {
        // Uses loadingDialog rather than the shared toggle, so list reloads show their own loading
        // state.
        CoroutineLauncher.launch(this, loadingDialog, errors) {
            fetchAllCallScheduleRepo.loadSchedules()
        }
    }
}
