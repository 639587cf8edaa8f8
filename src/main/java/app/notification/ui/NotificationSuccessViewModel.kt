/*
 * Runs two coroutine jobs for the success screen through CoroutineLauncher, sharing the toggle and
 * errors state from StateHolder. scheduleAlarm posts the stored notification at once when it has
 * no time, and otherwise hands the scheduler an alarm. showAds leaves, shows or hides the ad card
 * depending on ad permission, sign-in and the native ad result.
 */
package app.notification.ui

import app.coroutine.CoroutineLauncher
import android.content.Context
import androidx.lifecycle.ViewModel
import app.alarm.AlarmScheduler
import app.alarm.CallNotifier
import app.common.MainScope
import app.state.StateHolder
import app.state.StateProvider
import app.ui.binding.AdsBinding
import app.ui.setInvisibleIf
import ads.AdsManager
import ads.UserGateway
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import kotlinx.coroutines.launch

class NotificationSuccessViewModel(
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val notificationCurrentRepo: NotificationSourceLoader,
    private val alarmManager: AlarmScheduler,
    private val appNotification: CallNotifier,
    private val shareMainScope: app.common.MainScope,
    ) : ViewModel(), StateProvider by StateHolder() {

    fun scheduleAlarm(cxt: Context) {
        CoroutineLauncher.launch(this, toggle, errors) {
            val notification = notificationCurrentRepo.getNotificationData()
            val time = notification.time
            if (time == null) {
                // The immediate post is launched in the shared main scope, separately from this
                // view model's launcher.
                shareMainScope.launch {
                    appNotification.postFunnyNotification(notification)
                }
            } else {
                // Only the second component of time is passed to the scheduler, converted to Long.
                alarmManager.scheduleFunnyNotification(cxt, time.second.toLong())
            }
        }
    }


    fun showAds(act: BaseActivity, viewBinding: AdsBinding) {
        CoroutineLauncher.launch(this, toggle, errors) {
            // When ads cannot be requested, the job ends and the card is left untouched.
            if (!act.dialogHelper.canRequestAds()) {
                return@launch
            }
            // Signed-in users get no ad request, and the card gets setInvisibleIf(false) instead.
            if (testerRepo.isSignedIn()) {
                viewBinding.adsCard.setInvisibleIf(false)
                return@launch
            }

            adsRepo.showNativeAd(
                act,
                viewBinding.adsCard,
                null,
                AdsManager.AdType.NOTIFICATION,
                onNativeAd = {},
                onFailed = {
                    viewBinding.adsCard.setInvisibleIf(true)
                }
            )
        }
    }
}
