/*
 * Shows a fake incoming call that opens with a circular reveal of the root view. The arrow then
 * slides up, and after it the answer, reject and other buttons slide up, and all four keep
 * bouncing. Touching the answer image answers at once, touching reject dismisses, and the end-call
 * button in the answered layout finishes the call. bindCallInfo sets the caller text and starts
 * this entry chain. onCallConnected stops the bouncing and ringing, swaps in the answered
 * background and layout, and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.BouncingCallBinding5
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class Note5ProActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_note5_pro) {

    override fun getThemeResId() = R.style.AppTheme_NoActionBar
    override fun isTransparentStatusBar() = true

    override fun getSpeakerOffIconRes() = 2131231993
    override fun getSpeakerOnIconRes() = 2131231991

    val binding by activityBinding(BouncingCallBinding5::bind)

    /**
     * runEntryBounce is passed as the callback to CircularReveal.reveal, so the slide and bounce
     * sequence is chained to the reveal of the root view.
     */
    fun startEntryAnimation() {
        with(binding) {
            CircularReveal.reveal(root) {
                runEntryBounce()
            }
        }
    }

    /**
     * The arrow slides up first. The three buttons start only in the arrow's slideUpThen callback,
     * where each posts its own slide-up and then begins bouncing, and the arrow starts bouncing at
     * the same time.
     */
    fun runEntryBounce() {
        with(binding) {
            imgArrow.slideUpThen {
                imgAnswer.apply {
                    // post queues the slide on the view's message queue, so it starts on a later
                    // turn of the main loop instead of inside the arrow's callback.
                    post {
                        slideUpThen {
                            // Answer and arrow share one argument set (50 and 20f) and reject and
                            // other share another (100 and 10f). Each takes its bounce distance
                            // from its own dimen resource.
                            animateBounce(
                                true,
                                50,
                                1500,
                                0f,
                                getDimenFloat(R.dimen.btn_answer_bouncing).toFloat(),
                                20f,
                                0f
                            )
                        }
                    }
                }

                imgReject.apply {
                    post {
                        slideUpThen {
                            animateBounce(
                                true,
                                100,
                                1500,
                                0f,
                                getDimenFloat(R.dimen.btn_reject_bouncing).toFloat(),
                                10f,
                                0f
                            )
                        }
                    }
                }

                imgOther.apply {
                    post {
                        slideUpThen {
                            animateBounce(
                                true,
                                100,
                                1500,
                                0f,
                                getDimenFloat(R.dimen.btn_reject_bouncing).toFloat(),
                                10f,
                                0f
                            )
                        }
                    }
                }

                imgArrow.animateBounce(
                    true,
                    50,
                    1500,
                    0f,
                    this@Note5ProActivity.getDimenFloat(R.dimen.btn_arrow_bouncing).toFloat(),
                    20f,
                    0f
                )
            }
        }
    }

    /**
     * All four views that runEntryBounce animates are stopped, so none keeps bouncing once the
     * call is answered.
     */
    fun stopBounceButtons() {
        with(binding) {
            imgArrow.stopAnimation()
            imgAnswer.stopAnimation()
            imgOther.stopAnimation()
            imgReject.stopAnimation()
        }
    }

    /**
     * Bouncing, ringtone, call resources and scheduler are all released before the answered layout
     * and timer are shown.
     */
    override fun onCallConnected() {
        with(binding) {
            root.setBackgroundResource(R.drawable.bg_xiaomi_note5_answer)
            callEnded = true

            stopBounceButtons()
            stopRingtone()
            releaseCallResources()
            releaseScheduler()

            showAnsweredLayout()
            startTimer()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        with(binding) {
            layoutAnswer.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }

            // The answer fires on ACTION_DOWN, so the touch answers without waiting for release.
            // Returning true for every event consumes the whole gesture, so no click handling
            // reaches the view.
            imgAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onCallConnected()
                }
                return@setOnTouchListener true
            }

            // Reject works the same way: dismissCall runs on ACTION_DOWN and every event is
            // consumed.
            imgReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dismissCall()
                }

                return@setOnTouchListener true
            }
        }
    }

    fun showAnsweredLayout() {
        with(binding) {
            // All four ringing controls are hidden together. timerView is nullable in the binding
            // and is shown only when present.
            listOf(imgArrow, imgAnswer, imgOther, imgReject).setInvisibleIfAll()

            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    /**
     * The caller text is set before startEntryAnimation, so it is already filled in when the
     * reveal begins.
     */
    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry

            startEntryAnimation()
        }
    }
}
