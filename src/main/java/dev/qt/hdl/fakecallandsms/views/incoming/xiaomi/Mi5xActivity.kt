/*
 * Shows a fake incoming call on the activity_theme_xiaomi_mi5x layout through the hooks of
 * BaseIncomingCallActivity. Binding the call info writes the name and the phone-with-country text,
 * then starts a circular reveal. When the reveal completes, the arrow, answer, reject and other
 * buttons slide up and keep bouncing. Pressing answer stops those animations, the ringtone and the
 * call resources, hides the four buttons, and shows the timer and the answer layout. The end-call
 * button in that layout finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding29
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

// Implementação para layout activity_theme_xiaomi_mi5x
class Mi5xActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_mi5x) {

    val binding: IncomingCallBinding29 by activityBinding(IncomingCallBinding29::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = 0
    override fun getSpeakerOffIconRes(): Int = 0

    override fun isTransparentStatusBar() = true

    /**
     * Only the colour of speakerText marks the speaker state, because this class returns 0 for
     * both speaker icons.
     */
    override fun onSpeakerEnabled()  { speakerText?.setTextColor(getColorCompat(R.color.blue_300)) }
    override fun onSpeakerDisabled() { speakerText?.setTextColor(getColorCompat(R.color.black)) }

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.nameOrPhoneText.text = info.name
        binding.countryText.text     = info.phoneAndCountry
        startIntroAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() = with(binding) {
        answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        // The action fires on ACTION_DOWN, so the call is answered as soon as the button is
        // pressed, not when it is released. Returning true consumes every touch event, including
        // the move and up events that follow.
        answerButton.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) { onCallConnected() }
            true
        }
        rejectButton.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) { dismissCall() }
            true
        }
    }

    fun startIntroAnimation() {
        // Each call to bindCallInfo restarts this sequence. The bouncing starts only from the
        // reveal's completion callback.
        CircularReveal.reveal(binding.containerLayout) { startBouncingAnimation() }
    }

    fun startBouncingAnimation() = with(binding) {
        // The arrow slides up first. Inside its callback, each of the other three buttons posts
        // its own slide-up, so those start on a later pass of the view's message queue, while the
        // arrow starts bouncing at once. The answer button and the arrow use 50L and 20f, while
        // reject and other use 100L and 10f.
        arrowButton.slideUpThen {
            answerButton.post {
                answerButton.slideUpThen {
                    answerButton.animateBounce(true, 50L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_answer_bouncing), 20f, 0f)
                }
            }
            rejectButton.post {
                rejectButton.slideUpThen {
                    rejectButton.animateBounce(true, 100L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f)
                }
            }
            otherButton.post {
                otherButton.slideUpThen {
                    // The other button reuses the reject button's bounce dimension.
                    otherButton.animateBounce(true, 100L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f)
                }
            }
            arrowButton.animateBounce(true, 50L, 1500L, 0f,
                getDimenFloat(R.dimen.btn_arrow_bouncing), 20f, 0f)
        }
    }

    fun stopBouncing() = with(binding) {
        arrowButton.stopAnimation(); answerButton.stopAnimation()
        otherButton.stopAnimation(); rejectButton.stopAnimation()
    }

    fun showConnectedLayout() = with(binding) {
        (listOf(arrowButton, answerButton, otherButton, rejectButton)).setVisibilityForAll(false)
        timerView?.makeVisible()
        answerLayout.root.makeVisible()
    }

    override fun onCallConnected() {
        callEnded = true
        // The bouncing must stop before showConnectedLayout hides these buttons.
        stopBouncing()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showConnectedLayout()
        startTimer()
    }
}
