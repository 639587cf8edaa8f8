/*
 * Shows a themed incoming-call screen with the same flow as the other slide themes. bindCallInfo
 * sets the caller text and starts a circular reveal, whose block runs slideUpThenBounce to slide
 * up and bounce the arrow and buttons. A first touch on the answer or reject button runs
 * onCallConnected or dismissCall. On connecting, the screen recolours the caller text, changes its
 * background, stops the animations, runs the base class teardown and shows the answered layout and
 * timer. Speaker state is shown by recolouring speakerText, not by swapping icons.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent

import app.media2.CircularReveal

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding26

import app.ui.getColorCompat
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

import app.model.BaseCallInfo

class Redmi6aActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_redmi_6a) {

    val binding: IncomingCallBinding26 by activityBinding(IncomingCallBinding26::bind)

    override fun getThemeResId() = R.style.AppTheme_NoActionBar
    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Both icon ids are 0, which is Android's null resource id; speaker state is shown instead by
     * the text colour overrides below.
     */
    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    override fun onSpeakerEnabled() {
        // speakerText is forced with !!, so both speaker overrides throw if it is null when the
        // speaker state changes.
        speakerText!!.setTextColor(getColorCompat(R.color.blue_300))
    }

    override fun onSpeakerDisabled() {
        speakerText!!.setTextColor(getColorCompat(R.color.black))
    }

    override fun onCallConnected() {
        binding.apply {
            // Before the shared teardown steps, the caller text turns black and the root takes the
            // answered-state background.
            nameOrPhoneText.setTextColor(getColorCompat(R.color.black))
            countryText.setTextColor(getColorCompat(R.color.black))
            root.setBackgroundResource(R.drawable.bg_xiaomi_redmi_6a)
            callEnded = true
            stopAllBouncing()
            stopRingtone()
            releaseCallResources()
            releaseScheduler()
            hideButtonsAndShowAnswer()
            startTimer()
        }
    }

    /**
     * Called from onCallConnected before the buttons are hidden, so the animations started in
     * slideUpThenBounce do not keep running on them.
     */
    fun stopAllBouncing() {
        binding.apply {
            arrowButton.stopAnimation()
            answerButton.stopAnimation()
            otherButton.stopAnimation()
            rejectButton.stopAnimation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.apply {
            answerLayout.btnEnd.setDebouncedClickListener { finishAnsweredCall() }
            // Both listeners fire on ACTION_DOWN, so a tap acts at once. Returning true consumes
            // every event of the gesture, so no click handling on these buttons runs.
            answerButton.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onCallConnected()
                    }
                }
                true
            }
            rejectButton.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dismissCall()
                    }
                }
                true
            }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            nameOrPhoneText.text = it.name
            countryText.text = it.phoneAndCountry
            startReveal()
        }
    }

    fun startReveal() {
        binding.let {
            // slideUpThenBounce is the block given to reveal, so the buttons start only when
            // reveal invokes it.
            CircularReveal.reveal(it.root) {
                slideUpThenBounce()
            }
        }
    }

    fun slideUpThenBounce() {
        binding.let {
            // The answer, reject and other buttons are each posted from inside the arrow's
            // slide-up callback, so their slide-ups run later on the message loop. The arrow's own
            // bounce starts right after the posts are queued. Answer and arrow pass 50 and 20f,
            // reject and other pass 100 and 10f, and other reuses the reject dimension. Every
            // bounce passes 1500L.
            it.arrowButton.slideUpThen {

                it.answerButton.post {
                    it.answerButton.slideUpThen {
                        it.answerButton.animateBounce(
                            true,
                            50L,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_answer_bouncing),
                            20f,
                            0f
                        )
                    }
                }

                it.rejectButton.post {
                    it.rejectButton.slideUpThen {
                        it.rejectButton.animateBounce(
                            true,
                            100,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_reject_bouncing),
                            10f,
                            0f
                        )
                    }
                }

                it.otherButton.post {
                    it.otherButton.slideUpThen {
                        it.otherButton.animateBounce(
                            true,
                            100,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_reject_bouncing),
                            10f,
                            0f
                        )
                    }
                }

                it.arrowButton.animateBounce(
                    true, 50, 1500L,
                    0f,
                    getDimenFloat(R.dimen.btn_arrow_bouncing),
                    20f,
                    0f
                )
            }
        }
    }

    fun hideButtonsAndShowAnswer() {
        binding.apply {
            // The four animated buttons go through setInvisibleIfAll together; timerView is
            // skipped when null, and answerLayout holds the end button wired in setupCallUi.
            listOf(arrowButton, answerButton, otherButton, rejectButton).setInvisibleIfAll()
            timerView?.makeVisible()
            answerLayout.root.makeVisible()
        }
    }
}
