/*
 * Runs an incoming-call screen in another theme, driven by a swipe control. A downward swipe
 * dismisses the call and a leftward swipe answers it. Answering releases call resources and sets
 * the base callEnded flag. It then switches to the answer buttons and timer, stops ringing and the
 * base scheduler, and starts the timer. bindCallInfo sets only the name and phone text.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingSwipeBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class OtherIosActivity : BaseIncomingCallActivity(R.layout.activity_theme_other_ios) {
    val binding: IncomingSwipeBinding by activityBinding(OtherIosActivityBinder)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Both speaker icons are 0. Speaker state is shown through the backgrounds set in
     * onSpeakerEnabled and onSpeakerDisabled.
     */
    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0


    //region CALL ANSWER
    override fun setupCallUi() {
        binding.swipeButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }
        })

        with(binding.answerButtons.btnEndCall) {
            // The same end-call view gets the borderless background and the debounced handler that
            // closes the answered call.
            setBackgroundBorderless(this)

            setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    fun updateCallViews() {
        with(binding) {
            arrayListOf(responseLayout, swipeButton, phoneText).setInvisibleIfAll()
            answerButtons.root.makeVisible()
            // timerView is nullable, so ?. skips it when the layout has none.
            timerView?.makeVisible()
        }
    }

    override fun onCallConnected() {
        // In this screen, call resources are released and the views switch before ringing stops.
        // The base scheduler is released last, just before the timer starts.
        releaseCallResources()

        callEnded = true

        updateCallViews()

        stopRingtone()

        releaseScheduler()

        startTimer()
    }

    override fun onSpeakerEnabled() {
        // The !! throws NullPointerException if speakerImage is still null; the same holds in
        // onSpeakerDisabled.
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_ios_actived)
    }

    override fun onSpeakerDisabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_ios_default)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            nameText.text = it.name
            phoneText.text = it.phone
        }
    }

    /* endregion CALL ANSWER */
}
