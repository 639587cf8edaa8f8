/*
 * Drives a Huawei Y9 styled incoming call and compares callInfo.themeCurrent with the Y7 and Y6
 * Pro theme strings to change the background and the timer. The answer, decline and end buttons
 * call onCallConnected, dismissCall and finishAnsweredCall. A pulse runnable reposts itself on
 * mainHandler every 1500 ms until stopPulse removes it, which happens when the call is answered
 * and in onDestroy.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.huawei

import android.os.SystemClock
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding
import app.locator.lazyInject
import app.model.BaseCallInfo
import app.prefs.CallPrefs
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible

class HuaweiY9Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_huawei_y9) {

    // Binding for views
    private val binding by activityBinding(IncomingCallBinding::bind)

    // Indicates if the status bar should be transparent
    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231943

    override fun getSpeakerOffIconRes(): Int = 2131231946

    /**
     * Read only in the Y6 Pro chronometer path, where isUsingDuration decides whether the call
     * finishes on its own.
     */
    private val callPrefs by lazyInject(CallPrefs::class.java)

    // Repeating pulse animation around the avatar
    private val pulseRunnable = object : Runnable {
        override fun run() {
            binding.apply {
                // Animate the first avatar pulse
                ivAvatarAnim1.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(0f)
                    .setDuration(1000)
                    .withEndAction {
                        ivAvatarAnim1.scaleX = 1f
                        ivAvatarAnim1.scaleY = 1f
                        ivAvatarAnim1.alpha = 1f
                    }

                // Animate the second avatar pulse
                ivAvatarAnim2.animate()
                    .scaleX(2f)
                    .scaleY(2f)
                    .alpha(0f)
                    .setDuration(700)
                    .withEndAction {
                        ivAvatarAnim2.scaleX = 1f
                        ivAvatarAnim2.scaleY = 1f
                        ivAvatarAnim2.alpha = 1f
                    }
            }
            // Repeat every 1500ms
            mainHandler.postDelayed(this, 1500)
        }
    }

    override fun setupCallUi() {
        with(binding) {
            // Answer button
            btnAnswer.setDebouncedClickListener {
                onCallConnected()
            }

            // Decline button
            btnDecline.setDebouncedClickListener {
                dismissCall()
            }

            // End call button
            layoutAnswer.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun onCallConnected() {
        // Cancelled first so that no further pulses are posted while the connected layout is
        // shown.
        stopPulse()
        showConnectedLayout()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        startCallTimer()
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            if (callInfo.themeCurrent == getString(R.string.device_huawei_y7)) {
                root.setBackgroundResource(R.drawable.bg_huawei_honor_4c)
            }
            txtNameOrPhone.text = callInfo.name
            txtCountry.text = callInfo.phoneAndCountry
            // The first pulse runs synchronously, and only when the default avatar is used. Later
            // pulses are posted by the runnable itself.
            if (callInfo.hasAvatarDefault) pulseRunnable.run()
        }
    }

    /**
     * Show in call layout
     */
    fun showConnectedLayout() {
        binding.apply {
            timerView?.makeVisible()
            layoutIncoming.hideFromLayout()
            layoutAnswer.root.makeVisible()
        }
    }

    fun startCallTimer() = binding.run {
        // Case-insensitive match. If callInfo is null, the nullable equals returns false, so
        // control falls back to the shared startTimer.
        if (this@HuaweiY9Activity.callInfo?.themeCurrent.equals(
                getString(R.string.device_huawei_y6_pro),
                true
            )
        ) {
            timerView?.setInvisible()
            chronometerSecond.makeVisible()
            chronometerSecond.start()
            chronometerSecond.base = SystemClock.elapsedRealtime()

            // On each tick, callDuration is recomputed as milliseconds since the chronometer base.
            // If the duration option is on and callDuration reaches startTime, the activity
            // finishes; for example, a callDuration of 30000 against a startTime of 30000
            // finishes.
            chronometerSecond.setOnChronometerTickListener {
                callDuration = SystemClock.elapsedRealtime() - it.base
                if (callPrefs.isUsingDuration && callDuration >= startTime) {
                    finish()
                }
            }
        } else {
            startTimer()
        }
    }

    fun stopPulse() {
        mainHandler.removeCallbacks(pulseRunnable)
    }

    /**
     * Removes any pending pulse so mainHandler stops reposting the runnable once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        stopPulse()
        super.onDestroy()
    }
}
