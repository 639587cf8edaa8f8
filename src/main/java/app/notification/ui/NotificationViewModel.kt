/*
 * Holds a notification form and exposes repository LiveData for app icons and the current
 * notification, along with one-shot events for toasts, dismissal and closing. Each action runs
 * through CoroutineLauncher with this view model as scope. Loading actions pass the shared
 * loadingState's toggle and errors, so progress and failures reach the UI. Saving writes the form
 * and then fires closeEvents, while applying a time result sets form.time and posts a toast.
 */
package app.notification.ui

import app.coroutine.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.format.TextFormatter
import app.model.NotificationAppInfo
import app.model.NotificationData
import app.model.NotificationModel
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.R

class NotificationViewModel(
    private val iconAppRepo: AppIconLoader,
    private val notificationCurrentRepo: NotificationSourceLoader,
    private val saveNotificationRepo: SaveNotificationRepoWrapper,
    private val textFormatter: TextFormatter
) : ViewModel(), StateProvider {

    private val loadingState = StateHolder()
    val icons: MutableLiveData<List<NotificationAppInfo>> = iconAppRepo.getApps()
    val form: NotificationModel = NotificationModel()
    val toastMessages: LiveEvent<String> = LiveEvent()
    val dismissEvents: LiveEvent<Any?> = LiveEvent()
    val closeEvents: LiveEvent<Any?> = LiveEvent()
    val notificationState: MutableLiveData<NotificationData>

    /**
     * Property initializers run first, so loadingState already exists when refreshIcons reads
     * toggle and errors here.
     */
    init {
        notificationState = notificationCurrentRepo.getResult()
        refreshIcons()
    }

    override val toggle: Toggle get() = loadingState.toggle

    override val errors: ErrorObserver get() = loadingState.errors

    /**
     * The rdbNow id clears the chosen time, and any other id fires dismissEvents instead.
     */
    fun onRadioSelected(id: Int) {
        CoroutineLauncher.launch(this) {
            if (id == R.id.rdbNow) {
                form.time = null
            } else {
                DelayHelper.trigger(dismissEvents)
            }
        }
    }

    fun resetNotification() {
        CoroutineLauncher.launch(this, toggle, errors) {
            notificationCurrentRepo.loadNotification()
        }
    }

    fun refreshIcons() {
        CoroutineLauncher.launch(this, toggle, errors) {
            iconAppRepo.loadApps()
        }
    }

    fun saveNotification() {
        CoroutineLauncher.launch(this, toggle, errors) {
            saveNotificationRepo.saveForm(form)
            // This runs only after saveForm returns, so a save that throws never fires
            // closeEvents.
            DelayHelper.trigger(closeEvents)
        }
    }

    fun applyTimeResult(result: Pair<String, Long>, label: String) {
        // Passes null where the others pass the loading toggle. The toast shows the label with the
        // result's name (as NotificationFactory.timeAfter does), not its milliseconds.
        CoroutineLauncher.launch(this, null, errors) {
            form.time = result
            DelayHelper.post(toastMessages, textFormatter.composeLabel(label, result.first))
        }
    }
}
