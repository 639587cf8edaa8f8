/*
 * Runs a variant of the same incoming-call flow with a different binding and layout. The reveal
 * runs on the root view, and only the arrow and the answer button slide up and bounce. The reject
 * button just appears after the arrow's slide. Extra behaviour covers a delayed reply-with-message
 * hint, background visibility that depends on the selected theme, a disabled base background and
 * loading a secondary avatar on answer. The connect, dismiss and touch handling follow the Note 7
 * Pro screen.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding8
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class RedmiNote9ProAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_redmi_note9_pro) {
    val viewBinding = activityBinding(IncomingCallBinding8::bind)

    override fun isTransparentStatusBar() = true

    val binding: IncomingCallBinding8
        get() = viewBinding.value

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231983

    override fun getSpeakerOffIconRes(): Int = 2131231978

    override fun bindCallInfo(info: BaseCallInfo) {
        val view = binding
        view.txtNameOrPhone.text = info.name
        view.txtCountry.text = info.phoneAndCountry
        waitForLayoutThenAnimate()

        // Show the reply-with-message hint after 2 s unless the call has already ended.
        mainHandler.postDelayed({
            // onCallConnected sets callEnded, so answering within the 2 s keeps the hint hidden. A
            // hint that is already showing is hidden again by showAnswerLayout.
            if (!callEnded) {
                view.txtReplyWithMsg.makeVisible()
            }
        }, 2000)
    }

    override fun onBackgroundLoaded(info: BaseCallInfo) {
        // If the selected theme matches the Note 9 Pro Max device string, the background view is
        // removed from the layout; otherwise the incoming avatar is shown. Both views are nullable
        // and are skipped when absent.
        if (callInfo?.themeCurrent == getString(R.string.device_xiaomi_redmi_note9_pro_max)) {
            background?.hideFromLayout()
        } else {
            avatarIncoming?.makeVisible()
        }
    }

    fun waitForLayoutThenAnimate() {
        val target = binding.root
        CircularReveal.reveal(target) { startAnimationSequence() }
    }

    fun startAnimationSequence() {
        val b = binding
        b.imgArrow.slideUpThen {
            b.imgAnswer.post {
                b.imgAnswer.slideUpThen {
                    b.imgAnswer.animateBounce(
                        true, 50L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_answer_bouncing), 20f, 0f
                    )
                }
            }
            // Reject gets no slide or bounce here, yet stopBouncingButtons still calls
            // stopAnimation on it.
            b.imgReject.makeVisible()
            b.imgArrow.animateBounce(
                true, 50L, 1500L, 0f,
                getDimenFloat(R.dimen.btn_arrow_bouncing), 20f, 0f
            )
        }
    }

    override fun isBackgroundEnabled(): Boolean = false

    fun stopBouncingButtons() {
        val v = binding
        v.imgArrow.stopAnimation()
        v.imgAnswer.stopAnimation()
        v.imgReject.stopAnimation()
    }

    fun showAnswerLayout() {
        // The secondary avatar is loaded into the background view before the swipe views are
        // hidden.
        sharedViewModel.loadSecondaryAvatar(background, true)
        val view = binding
        (listOf(view.imgArrow, view.imgAnswer, view.imgReject, view.txtReplyWithMsg)).setVisibilityForAll(false)
        timerView?.makeVisible()
        view.layoutAnswer.root.makeVisible()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val b = binding
        b.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        b.imgAnswer.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) onCallConnected(); true
        }
        b.imgReject.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) dismissCall(); true
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopBouncingButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerLayout()
        startTimer()
    }
}
