/*
 * Runs a lucky-wheel event screen. It signs the user in with Google, loads their event history,
 * checks whether a spin is allowed, picks a slot, and turns the landed slot into a code that it
 * redeems through the subscription repository. Each action runs through CoroutineLauncher with the
 * shared errors sink from StateHolder. Results reach the UI only as LiveEvent and LiveFlag values
 * posted through DelayHelper. The signed-in user lives in currentUser, which init and a successful
 * login both set and the repository calls read.
 */
package app.event

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ads.AdsManager
import ads.EventViewModel
import ads.SubscriptionRepository
import ads.TimeSyncRepository
import app.coroutine.CoroutineLauncher
import googlesignin.CredentialSignIn
import googlesignin.GoogleUser
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.ui.isNewYearsDay
import app.ui.reformatDate
import app.ui.toJson
import app.user.UserInfo
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.helper.media.AudioPlayer
import dev.qt.hdl.fakecallandsms.views.event.LuckyWheelAct
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LuckyWheelViewModel(
    private val googleLogin: CredentialSignIn,
    private val firestoreRepo: SubscriptionRepository,
    private val eventRepository: EventViewModel,
    private val adsRepo: AdsManager,
    private val timeUTCRepo: TimeSyncRepository
) : ViewModel(), StateProvider by StateHolder() {

    /**
     * Stays null until init or login fills it. spinWheel and prepareSpinWithAd then pass a null
     * email, while loadWheelData dereferences it with !!.
     */
    private var currentUser : GoogleUser? = null

    val spinIndex = LiveEvent<Int>()
    val navigationEvent = LiveEvent<Any?>()
    val loginEvent = LiveEvent<Any?>()
    val spinningFlag: Toggle = LiveFlag()
    val loadingFlag: Toggle = LiveFlag()
    val errorMessage = LiveEvent<Int>()
    val resultIndex = LiveEvent<Int>()
    val wheelLiveData: LiveData<UserInfo?> = eventRepository.getSpinLive()
    val spinEnabled = LiveEvent<Boolean>()
    val prizeAwarded = LiveEvent<Boolean>()
    val resultShownEvent = LiveEvent<Any?>()
    val animationEvent = LiveEvent<Int>()

    /**
     * Picks uniformly from a fixed list. When isTestCode() is true it returns 3 or 4, each with
     * chance 1/2, and otherwise it always returns 6, which applyWheelResult maps to "hmad100".
     */
    private fun pickRandomSlot(): Int {
       val slotArray = if(eventRepository.isTestCode())intArrayOf(3, 4)
        else intArrayOf( 6)
        Log.e("LuckyWheel", "Wheel random: ${slotArray.toJson()}")
        return slotArray[Random().nextInt(slotArray.size)]
    }

    /**
     * Loading is reported through spinningFlag, not the shared toggle, so the launcher gets toggle
     * = null.
     */
    fun startGoogleLogin(act: LuckyWheelAct, rsLauncherLogin: ActivityResultLauncher<Intent>) {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
            googleLogin
                .setOnLoadingChanged { spinningFlag.setValue(it) }
                .setOnError { errors.setValue(it) }
                .setOnSuccess {
                    // Set before loadWheelData runs, because that method dereferences currentUser
                    // with !!.
                    currentUser = it as GoogleUser
                    DelayHelper.trigger(loginEvent)
                    loadWheelData()
                }
                .begin(act, rsLauncherLogin)
        }
    }

    // handle result from Activity
    fun handleLoginResult(it: ActivityResult) {
        // Passes the activity result back to googleLogin so the success and error callbacks
        // registered in startGoogleLogin can fire.
        CoroutineLauncher.launch(this, toggle = toggle, errors = errors) {

            googleLogin.handleActivityResult(it)
        }
    }

    fun releaseAudio(audioPlayer: AudioPlayer) {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
            audioPlayer.stopAndRelease()
        }
    }

    private fun stopAudio(player: AudioPlayer) {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
            player.releaseActivePlayer()
        }
    }

    fun prepareSpinWithAd(act: BaseActivity) {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
       if (act.presenter.isNetworkConnected()) {
            // Fetch the current time off the main thread, then continue on the main thread
            withContext(Dispatchers.IO) {
                // Uses the time from timeUTCRepo, not the device clock, as the spin date that
                // isUpdateChanged compares and updateCount stores.
                val lastResult = timeUTCRepo.setResultCallback { loadingFlag.setValue(it) }.loadAllTimes()
                val lastSpin = lastResult.reformatDate()

                // Switches back to Main so that touching the audio player and showing the ad
                // happen on the UI thread.
                withContext(Dispatchers.Main) {
                    if (eventRepository.isUpdateChanged(lastSpin)) {
                        act.audioPlayer.releaseActivePlayer()

                        // The count is updated only inside the ad's completion callback. On
                        // success the new value is saved with the same lastSpin date, and on
                        // failure the wheel-result error is posted.
                        adsRepo.showIntermediateAd(act, loadingFlag) {
                            firestoreRepo.setLoadingCallback { loadingFlag.setValue(it) }
                                .updateCount(currentUser?.email, lastSpin, eventRepository.getSpinTotal(),
                                    { eventRepository.saveSpinUpdate(it,lastSpin)  },  { DelayHelper.post(errorMessage, R.string.event_error_wheel_result) })

                            act.audioPlayer.stopAndRelease()
                        }
                    }else DelayHelper.trigger(resultShownEvent)
                }
            }
        } else DelayHelper.post(errorMessage,R.string.event_error_network)
        }
    }



    /**
     * Offline, it posts the network error and turns spinning back on. With an event code, it turns
     * spinning off and, only if spins remain, stops audio and posts a random slot, so with no
     * spins left the button stays off. Without an event code, it navigates away and turns spinning
     * back on.
     */
    fun checkSpinEligibility(act:BaseActivity) {
        CoroutineLauncher.launch(this, toggle = toggle, errors = errors) {

            if (act.presenter.isNetworkConnected()) {

            if (eventRepository.hasEventCode()) {

                DelayHelper.post(spinEnabled, false)

                if (eventRepository.hasSpinLeft()) {
                    stopAudio(act.audioPlayer)
                 DelayHelper.post(spinIndex, pickRandomSlot())

                }

            } else {

                // No event code

                DelayHelper.trigger(navigationEvent)
                DelayHelper.post(spinEnabled, true)

            }
     }
        else
        {
            DelayHelper.post(errorMessage, R.string.event_error_network)
            DelayHelper.post(spinEnabled, true)
        }

        }
    }


    private fun spinWheel(id : String) {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {

            // Sends the email, the remaining spin count and the merged code, then saves the
            // returned spin or posts the wheel-result error.
            firestoreRepo.setLoadingCallback { spinningFlag.setValue(it) }.redeemCode(
                currentUser?.email,
                eventRepository.getSpinRemaining(),
                eventRepository.mergeCode(id),
                { eventRepository.saveSpin(it) },
                { DelayHelper.post(errorMessage, R.string.event_error_wheel_result) })

        }
    }

    /**
     * Maps the landed index to a code and a prize flag. For example, 5 gives "hmad50" and true,
     * while 0 or 7 gives an empty code and false.
     */
    fun applyWheelResult(index: Int) {
        CoroutineLauncher.launch(this, toggle = spinningFlag, errors = errors) {

        /* ---------- prize / no-prize mapping ---------- */
        val code: String
        val prize: Boolean

        when (index) {
            1, -> {code = "hmad30"; prize = true}
            2, 5, 8 -> {code = "hmad50"; prize = true}
            3  -> {code = "hmad70"; prize = true}
            4  ->{code = "hmad80"; prize = true}
            6  ->{code = "hmad100"; prize = true}
            else -> {code = ""; prize = false}

        }

        /* ---------- notify UI ---------- */
         DelayHelper.post(spinEnabled,true)
        /* ---------- apply update ---------- */
        spinWheel(code)

        /* ---------- report whether a prize was won ---------- */
        DelayHelper.post(prizeAwarded, prize)

        }
    }

    private fun loadWheelData() {
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
            // A null history posts the generic event error, and any other result is saved to the
            // event repository.
            firestoreRepo.setLoadingCallback { spinningFlag.setValue(it) }.fetchHistories(currentUser!!) {
                if (it == null) DelayHelper.post(errorMessage, R.string.event_error)
                else eventRepository.saveEvent(it)
            }
        }
    }

    init {
                // Restores the stored user, clears the event history and preloads the interstitial
                // for prepareSpinWithAd. It then picks the congratulation animation on New Year's
                // Day and snowfall on any other day.
                CoroutineLauncher.launch(this, toggle = null, errors = errors) {
                   currentUser= eventRepository.getUser()
                    eventRepository.clearEventHistory()
                    adsRepo.loadIntermediateAd()
                   DelayHelper.post(animationEvent,if (isNewYearsDay())R.raw.animation_event_congratulation else R.raw.animation_snowfall)
                }
    }
}
