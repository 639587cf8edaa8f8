/*
 * Shows a Sony-styled fake incoming-call screen with a horizontal swipe button: a left swipe
 * answers, a down swipe dismisses, and btnEnd finishes an answered call. bindCallInfo writes name
 * and secondary phone. onAvatarLoaded drops the default avatar image. onCallConnected releases the
 * scheduler, ringtone and call resources, swaps incoming controls for in-call controls, then
 * starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sony

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallHorizontalBinding

class SonyXperiaD5322Activity : BaseIncomingCallActivity(R.layout.activity_theme_sony_d5322) {

    private val binding by activityBinding(IncomingCallHorizontalBinding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar


    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.imgAvatarDef.hideFromLayout()
    }

    override fun isTransparentStatusBar() = false

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = it.name

            txtSubPhone.text = it.phone
        }
    }

    override fun onCallConnected() {
        // The order matters: the scheduler is released first, then the flag is set and the layout
        // swapped, and the timer starts only after ringing resources are freed.
        releaseScheduler()

        callEnded = true

        setupIncomingLayout()

        stopRingtone()

        releaseCallResources()

        startTimer()
    }


    override fun setupCallUi() {
        binding.run {
            // swButton reports gestures through SwipeCallback; only left and down swipes are
            // handled here.
            swButton.setOnCallPhoneListener(object : SwipeCallback {

                override fun onSwipeLeft() {
                    onCallConnected()
                }


                override fun onSwipeDown() {
                    dismissCall()
                }
            })

            btnEnd.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    // drawable resource ids
    override fun getSpeakerOnIconRes(): Int = 2131231972

    override fun getSpeakerOffIconRes(): Int = 2131231975


    /*
     * private or extension functions
     * */

    private fun setupIncomingLayout() {
        binding.run {
            // The swipe button, message row and incoming label go through setInvisibleIfAll()
            // together; the answer layout and end button go through the same helper with false.
            listOf(
                swButton,
                layoutMessage,
                txtIncoming
            ).setInvisibleIfAll()

            timerView?.makeVisible()

            listOf(
                layoutAnswer,
                btnEnd
            ).setInvisibleIfAll(false)
        }
    }
}
