/*
 * Runs a Sony-styled fake incoming-call screen driven by a swipe button: a left swipe answers, a
 * down swipe dismisses, and tapping the end layout finishes an answered call. bindCallInfo writes
 * name and phone. onAvatarLoaded removes the default avatar image from the layout. onCallConnected
 * releases ringing resources and switches the screen to its answered state. Speaker state is shown
 * by swapping mViewSpeaker's background rather than by icon resources.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sony

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeCallBinding3

class SonyXperiaC1605Activity : BaseIncomingCallActivity(R.layout.activity_theme_sony_c1605) {

    private val binding by activityBinding(SwipeCallBinding3::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar


    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.defaultAvatarImage.hideFromLayout()
    }

    override fun isTransparentStatusBar() = false

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            nameOrPhoneText.text = it.name

            subPhoneText.text = it.phone
        }
    }

    override fun onCallConnected() {
        // The scheduler is released before the flag is raised and the layout swapped; the timer
        // starts only after the ringtone and call resources are freed.
        releaseScheduler()

        callEnded = true
        setupIncomingLayout()
        stopRingtone()
        releaseCallResources()

        startTimer()
    }


    override fun setupCallUi() {
        binding.run {
            swipeButton.setOnCallPhoneListener(object : SwipeCallback {

                override fun onSwipeLeft() {
                    onCallConnected()
                }


                override fun onSwipeDown() {
                    dismissCall()
                }
            })

            endLayout.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    /**
     * Both icon ids are 0; this theme marks speaker state through the backgrounds set in
     * onSpeakerEnabled and onSpeakerDisabled.
     */
    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    override fun onSpeakerEnabled() {
        // Throws unless mViewSpeaker exists when the speaker is toggled.
        mViewSpeaker!!.setBackgroundResource(R.drawable.bg_item_sony_c1605_2_active)
    }

    override fun onSpeakerDisabled() {
        mViewSpeaker!!.setBackgroundResource(R.drawable.bg_item_sony_c1605_2)
    }


    /*
     * private or extension functions
     * */

    private fun setupIncomingLayout() {
        binding.run {
            // The whole root background switches to the answered-call drawable. The swipe button
            // is only set invisible, whereas the incoming text and message row go through
            // hideFromLayout.
            root.setBackgroundResource(R.drawable.bg_sony_c1605_answer)

            incomingText.hideFromLayout()
            messageLayout.hideFromLayout()

            swipeButton.setInvisible()

            timerView?.makeVisible()

            endLayout.makeVisible()

            answerLayout.makeVisible()
        }
    }
}
