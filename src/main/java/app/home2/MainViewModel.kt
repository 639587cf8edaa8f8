/*
 * Home-screen ViewModel that turns menu choices, ad and premium gating, message syncing and
 * account actions into one-shot LiveEvents for the UI to observe. Most work goes through
 * CoroutineLauncher with the shared errors observer, and some of it also passes the toggle so the
 * UI can show progress. Construction starts a full-screen ad load and runs clearUserData on
 * ioScope. showPremiumOrAd and onMenuItemSelected decide whether an interstitial runs before a
 * call screen opens or before adsEvent fires, based on sign-in state, tester flags and network.
 * Account deletion and tester checks go through the subscription repository, whose callbacks post
 * the resulting events.
 */
package app.home2

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.common.IoScope
import app.common.MainScope
import app.incoming.CallScreenLauncher
import app.prefs.UserSettings
import app.sms.SmsSender
import app.sms.UssdSyncer
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.videocall.VideoCallLauncher
import ads.AdsGateway
import ads.AdsManager
import ads.DeviceModelSetup
import ads.EventViewModel
import ads.InstructionTutorial
import ads.RemoteConfigManager
import ads.SubscriptionRepository
import ads.TimeSyncRepository
import ads.UserGateway
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.GoogleMobileAdsConsentManager
import app.coroutine.CoroutineLauncher
class MainViewModel(
    private val ioScope: IoScope,
    private val mainScope: MainScope,
    private val testerRepository: UserGateway,
    private val callThemeRepository: DeviceModelSetup,
    private val messageRepository: SmsSender,
    private val instructionRepository: InstructionTutorial,
    private val fireStore: SubscriptionRepository,
    private val adsRepository: AdsManager,
    private val incomingCallSimRepository: CallScreenLauncher,
    private val userLocalSource: UserSettings,
    private val firebaseRemoteConfigRepository: RemoteConfigManager,
    private val incomingCallVideoRepository: VideoCallLauncher,
    private val messageUssdRepository: UssdSyncer,
    private val timeUtcRepository: TimeSyncRepository,
    private val adsConsentRepository: AdsGateway,
    private val eventRepository: EventViewModel
) : ViewModel(), StateProvider {

    /**
     * These are getters rather than stored values, so they read stateHolder only when called. The
     * init block reads errors after stateHolder has been initialised, because property
     * initialisers and init blocks run in declaration order.
     */
    override val toggle: Toggle get() = stateHolder.toggle
    override val errors: ErrorObserver get() = stateHolder.errors
    private val stateHolder = StateHolder()

    /**
     * Started when the messages menu is chosen and stopped once adsEvent fires. It is also handed
     * to showFullScreenAd by showPremiumOrAd.
     */
    val countdownTimer: Toggle = LiveFlag()

    /**
     * Fetched once at construction, so observers follow whatever LiveData the gateway returned at
     * that moment.
     */
    val testerLiveData: LiveData<Boolean> = testerRepository.getLoggedInState()

    val premiumEvent = LiveEvent<Any>()
    val adsEvent = LiveEvent<Any>()
    val helpEvent = LiveEvent<Any>()
    val settingsEvent = LiveEvent<Any>()
    val menuIdEvent = LiveEvent<Int>()
    val dismissEvent = LiveEvent<Int>()
    val showEvent = LiveEvent<Int>()
    val tipEvent = LiveEvent<Any>()
    val messageEvent = LiveEvent<String>()
    val noticeEvent = LiveEvent<Any>()
    val errorEvent = LiveEvent<Any>()
    val infoEvent = LiveEvent<Any>()

    /**
     * Public and mutable so other code can set it. onMenuItemSelected reads it for mnCall: false
     * triggers premiumEvent, and true goes to showPremiumOrAd with isVideo set to true.
     */
    var isAdShowPending = false

    init {
        // A null toggle means the ad preload shows no progress, while any failure still reaches
        // errors.
        CoroutineLauncher.launch(
            viewModel = this,
            toggle = null,
            errors = errors
        ) { adsRepository.loadFullScreenAd() }

        // The returned Job is not kept, so this background setup runs independently of the
        // ViewModel's lifetime.
        clearUserData()
    }

    fun requestAdsConsent(googleMobileAdsConsentManager: GoogleMobileAdsConsentManager) {
        CoroutineLauncher.launch(
            viewModel = this,
            toggle = toggle,
            errors = errors
        ) { adsConsentRepository.applyConsent(googleMobileAdsConsentManager) }
    }

    /**
     * When insertMessages returns true, the folder is posted on messageEvent, hasFirstMessage is
     * cleared, and errorEvent also fires if notifications are enabled. When it returns false,
     * noticeEvent fires, followed by infoEvent only if a tutorial is still pending.
     */
    fun refreshMessageState() {
        CoroutineLauncher.launch(this, null, errors) {
            if (messageRepository.insertMessages()) {
                DelayHelper.post(messageEvent, messageRepository.folder)
                userLocalSource.hasFirstMessage = false
                if (messageRepository.isNotificationEnabled) {
                    DelayHelper.trigger(errorEvent)
                }
            } else {
                DelayHelper.trigger(noticeEvent)
                if (instructionRepository.isPendingTutorial()) {
                    DelayHelper.trigger(infoEvent)
                }
            }
        }
    }

    fun setInstructionsHidden(hidden: Boolean) {
        CoroutineLauncher.launch(this) {
            instructionRepository.setInstructionsHidden(hidden)
        }
    }

    fun showInstructions(
        act: BaseActivity,
        menuId: Int,
        fabNow: FloatingActionButton,
        premiumView: View,
        helpView: View
    ) {
        // Each known menu id picks one tutorial chain, and only mnCall also gets the premium and
        // help views to highlight. Any other id schedules nothing.
        CoroutineLauncher.launch(this, null, errors) {
            when (menuId) {
                R.id.mnCall -> instructionRepository.scheduleInstructionChain(act, fabNow, premiumView, helpView)
                R.id.mnMessages -> instructionRepository.scheduleFakeSms(act, fabNow)
                R.id.mnNotification -> instructionRepository.scheduleFunnyNotification(act, fabNow)
                R.id.mnSettings -> instructionRepository.scheduleAboutInfo(act, fabNow)
            }
        }
    }

    /**
     * The call screen opens through launchCall, with both flags false, or through startVideoCall
     * when isVideo is true. If the SIM setting is off, it opens at once on mainScope. If the
     * setting is on and the user is signed in, it opens directly. If the setting is on and the
     * user is not signed in, the ad plays first. For example, setting on, not signed in and
     * isVideo true gives the ad, then startVideoCall.
     */
    fun showPremiumOrAd(act: BaseActivity, isVideo: Boolean = false) {
        CoroutineLauncher.launch(this, null, errors) {
            val simSetting = incomingCallSimRepository.isSettingEnabled()
            if (simSetting) {
                val isTester = testerRepository.isSignedIn()
                if (!isTester) {
                    // The completion lambda starts its own coroutine on mainScope to open the call
                    // screen once the ad is done.
                    adsRepository.showFullScreenAd(act, countdownTimer) {
                        mainScope.launch {
                            if (!isVideo)
                                incomingCallSimRepository.launchCall(isFromNotification = false, autoAnswerFlag = false)
                            else
                                incomingCallVideoRepository.startVideoCall()
                        }
                    }
                } else {
                    if (!isVideo)
                        incomingCallSimRepository.launchCall(isFromNotification = false, autoAnswerFlag = false)
                    else
                        incomingCallVideoRepository.startVideoCall()
                }
            } else {
                mainScope.launch {
                    if (!isVideo)
                        incomingCallSimRepository.launchCall(isFromNotification = false, autoAnswerFlag = false)
                    else
                        incomingCallVideoRepository.startVideoCall()
                }
            }
        }
    }

    fun onMenuItemSelected(act: BaseActivity, menuId: Int) {
        CoroutineLauncher.launch(this, null, errors) {
            when (menuId) {
                R.id.mnCall -> {
                    // Calls from here always request the video variant of showPremiumOrAd.
                    if (!isAdShowPending) {
                        DelayHelper.trigger(premiumEvent)
                    } else {
                        showPremiumOrAd(act, true)
                    }
                }

                R.id.mnMessages -> {
                    countdownTimer.start()

                    // The interstitial runs only when all three hold: not signed in, network
                    // connected and the local tester flag false. Both paths end by triggering
                    // adsEvent and stopping the countdownTimer started above.
                    if (
                        !testerRepository.isSignedIn()
                            && act.presenter.isNetworkConnected()
                                && !userLocalSource.tester
                    ) {
                        adsRepository.showFullScreenAd(act, null) {
                            DelayHelper.trigger(adsEvent)
                            countdownTimer.stop()
                        }
                    } else {
                        DelayHelper.trigger(adsEvent)
                        countdownTimer.stop()
                    }
                }

                R.id.mnNotification -> DelayHelper.trigger(settingsEvent)

                R.id.mnSettings -> DelayHelper.trigger(helpEvent)
            }
        }
    }

    /**
     * Progress is shown through toggle. If the stored UTC time is null it becomes an empty string.
     * On success the user is logged out and dismissEvent carries the success text. On failure
     * showEvent carries the failure text.
     */
    fun deleteAccount() {
        CoroutineLauncher.launch(this, toggle, errors) {
            withContext(Dispatchers.IO) {
                val email = testerRepository.getEmail()
                val utc = timeUtcRepository.loadAllTimes()

                fireStore.clearSubscriptionAt(
                    email = email,
                    datetime = utc.orEmpty(),
                    onSuccess = {
                        testerRepository.logout()
                        DelayHelper.post(dismissEvent, R.string.delete_account_success)
                    },
                    onFailure = {
                        DelayHelper.post(showEvent, R.string.delete_account_failure)
                    }
                )
            }
        }
    }

    /**
     * Runs on ioScope in this order: tip event if an event is active, remote config refresh,
     * device setup, default SMS package update, then USSD sync.
     */
    fun clearUserData(): Job = ioScope.launch {
        if (eventRepository.isEventActive()) DelayHelper.trigger(tipEvent)
        firebaseRemoteConfigRepository.refreshConfig()
        callThemeRepository.ensureDeviceSet()
        messageRepository.updateDefaultSmsPackage()
        messageUssdRepository.syncUssdMessages()
    }

    fun checkTesterStatus() {
        CoroutineLauncher.launch(this, null, errors) {
            // Does nothing unless someone is signed in.
            if (testerRepository.isSignedIn()) {
                val emails = testerRepository.getEmail()
                // Only accounts with the tester prefix are verified remotely
                if (!emails.startsWith("qatester")) {
                    // Accounts without the prefix are marked non-tester locally, with no remote
                    // lookup.
                    testerRepository.setTester(false)
                } else {
                    fireStore.fetchSubscription(email = emails, result = { premium ->
                        Log.e("Check tester $emails: ", premium.toString())
                        premium?.let {
                            testerRepository.setTester(it.isTester())
                        }
                    })
                }
            }
        }
    }
}
