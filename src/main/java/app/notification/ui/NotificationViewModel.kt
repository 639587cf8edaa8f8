package app.notification.ui

import app.coroutine.CoroutineLauncher
import androidx.lifecycle.i0
import androidx.lifecycle.MutableLiveData
import app.livedata.LiveEvent
import app.event.emitEvent
import app.format.TextFormatter
import app.model.NotificationAppInfo
import app.model.NotificationData
import app.model.NotificationModel
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.R

/**
 * Holds the notification form and its one-shot events. Loading and failures are reported through
 * the shared state holder.
 */
class NotificationViewModel(
    private val iconAppRepo: AppIconLoader,
    private val notificationCurrentRepo: NotificationSourceLoader,
    private val saveNotificationRepo: SaveNotificationRepoWrapper,
    private val textFormatter: TextFormatter
) : i0(), StateProvider {

    private val loadingState = StateHolder()
    val icons: MutableLiveData<List<NotificationAppInfo>> = iconAppRepo.apps
    val form: NotificationModel = NotificationModel()
    val toastMessages: LiveEvent<String> = LiveEvent()
    val dismissEvents: LiveEvent<Any?> = LiveEvent()
    val closeEvents: LiveEvent<Any?> = LiveEvent()
    val notificationState: MutableLiveData<NotificationData>

    init {
        // Assigned before refreshIcons runs, so the state is set before any load starts.
        notificationState = notificationCurrentRepo.result
        refreshIcons()
    }

    override fun getToggle(): Toggle = loadingState.getToggle()

    override fun getErrors(): ErrorObserver = loadingState.getErrors()

    fun onRadioSelected(id: Int) {
        launchCoroutine {
            // Picking "now" clears the form's time. Any other choice only emits a dismiss event
            // and keeps the time.
            if (id == R.id.rdbNow) {
                form.setTime(null)
            } else {
                dismissEvents.emitEvent()
            }
        }
    }

    fun resetNotification() {
        CoroutineLauncher.launch(this, getToggle(), getErrors()) {
            notificationCurrentRepo.loadNotification()
        }
    }

    fun refreshIcons() {
        CoroutineLauncher.launch(this, getToggle(), getErrors()) {
            iconAppRepo.loadApps()
        }
    }

    fun saveNotification() {
        CoroutineLauncher.launch(this, getToggle(), getErrors()) {
            saveNotificationRepo.saveForm(form)
            // Emitted only after saveForm returns, so a throwing save never emits a close event.
            closeEvents.emitEvent()
        }
    }

    fun applyTimeResult(result: Pair<String, Long>, label: String) {
        // Passes null where the others pass the loading toggle. The toast shows the label with the
        // result's Long.
        CoroutineLauncher.launch(this, null, getErrors()) {
            form.setTime(result)
            toastMessages.emitEvent(textFormatter.composeLabel(label, result.second))
        }
    }
}
