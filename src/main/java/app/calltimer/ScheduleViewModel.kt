/*
 * Backs the call timer screen. It opens a time picker through the instruction repository. Before a
 * timed call starts, it decides whether a full-screen ad runs before the chosen duration is posted
 * to durationEvents. Both actions run as coroutines launched on this ViewModel.
 */
package app.calltimer

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import android.widget.TextView
import ads.AdsManager
import ads.InstructionTutorial
import ads.UserGateway
import androidx.lifecycle.ViewModel
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.prefs.UserSettings
import app.call.screen.BaseBindingDialog
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle

class ScheduleViewModel(
    private val instructionRepo: InstructionTutorial,
    private val adsRepo: AdsManager,
    private val userLocalSource: UserSettings,
    private val testerRepository: UserGateway
) : ViewModel(), StateProvider by StateHolder() {

    val durationEvents = LiveEvent<Long>()
    val navEvents: Toggle = LiveFlag()

    fun showTimePicker(dialog: BaseBindingDialog, txtTime: TextView) {
        CoroutineLauncher.launch(this) {
            instructionRepo.scheduleSelectTime(dialog, txtTime)
        }
    }

    fun showAdThen(
        act: BaseActivity,
        duration: Long
    ) {
        // The first timer skips the ad. Later ones show it only when online and not signed in, so
        // being offline or signed in posts the duration at once. The flag is cleared first so the
        // skip happens only once.
        CoroutineLauncher.launch(this, null, errors = errors) {
            if (userLocalSource.hasFirstCallTimer) {
                userLocalSource.hasFirstCallTimer = false
                DelayHelper.post(durationEvents, duration)
            } else if (act.presenter.isNetworkConnected() && !testerRepository.isSignedIn()) {
                adsRepo.showFullScreenAd(act, navEvents) { DelayHelper.post(durationEvents, duration) }
            } else {
                DelayHelper.post(durationEvents, duration)
            }
        }
    }

}
