/*
 * Presents a Sony-styled fake incoming call with an animated incoming label and a pair-number
 * view; a left swipe answers, a down swipe dismisses, and btnEnd finishes an answered call.
 * bindCallInfo fills the labels and starts the label animation. onCallConnected stops ringing,
 * frees resources, swaps to the calling layout and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sony

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding8

class SonyXperiaG3416Activity : BaseIncomingCallActivity(R.layout.activity_theme_sony_g3416) {

    private val binding by activityBinding(OngoingCallBinding8::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar


    override fun isTransparentStatusBar() = true

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = it.name

            // The check is on nameAvatar, not phone: with nameAvatar "" the sub-phone line is
            // removed from layout and the phone is not written to it.
            if (it.nameAvatar.isEmpty())
                txtSubPhone.hideFromLayout()
            else txtSubPhone.text = it.phone

            // The two halves of pairNumberPhone are passed separately, first then second.
            viewPairNumber.setPairNumber(
                it.pairNumberPhone.first,
                it.pairNumberPhone.second
            )

            txtIncoming.startAnimating()
        }
    }

    /**
     * The scheduler is released before the flag is set; the timer starts last, after the calling
     * layout is shown and resources are released.
     */
    override fun onCallConnected() {
        releaseScheduler()

        callEnded = true
        setupCallingLayout()
        stopRingtone()
        releaseCallResources()

        startTimer()
    }


    override fun setupCallUi() {
        binding.run {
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

    override fun getSpeakerOffIconRes(): Int = 2131231971


    /*
     * private or extension functions
     * */

    private fun setupCallingLayout() {
        binding.run {
            // The animation is stopped before the label is replaced with the calling string.
            txtIncoming.stopAnimating(); txtIncoming.setText(R.string.label_calling)

            timerView?.makeVisible()

            layoutIncoming.hideFromLayout()

            layoutAnswer.makeVisible()
        }
    }
}
