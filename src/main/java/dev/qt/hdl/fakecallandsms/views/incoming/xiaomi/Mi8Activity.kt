/*
 * Shows a fake incoming call on the activity_theme_xiaomi_mi8 layout through the hooks of
 * BaseIncomingCallActivity. bindCallInfo writes the name and the phone-with-country text, then
 * reveals the container. After the reveal, the buttons slide up and bounce. Pressing imgAnswer
 * restyles the screen, stops the animations, ringtone and call resources, hides the buttons, and
 * shows the timer and the answer layout. Pressing imgReject dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding6
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

// Implementação para layout activity_theme_xiaomi_mi8
class Mi8Activity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_mi8) {

    val binding: IncomingCallBinding6 by activityBinding(IncomingCallBinding6::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231990
    override fun getSpeakerOffIconRes(): Int = 2131231991

    override fun isTransparentStatusBar() = true

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.txtNameOrPhone.text = info.name
        binding.txtCountry.text     = info.phoneAndCountry
        startIntroAnimation()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() = with(binding) {
        layoutAnswer.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
        // Each ACTION_DOWN triggers the action immediately. Because the listener returns true, the
        // view consumes the whole gesture.
        imgAnswer.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) { onCallConnected() }
            true
        }
        imgReject.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) { dismissCall() }
            true
        }
    }

    fun startIntroAnimation() {
        CircularReveal.reveal(binding.container) { startBouncingAnimation() }
    }

    fun startBouncingAnimation() = with(binding) {
        // Only after imgArrow finishes its slide-up do the other three buttons queue their own
        // slide-up through post. imgArrow then bounces right away.
        imgArrow.slideUpThen {
            imgAnswer.post        { imgAnswer.slideUpThen        { imgAnswer.animateBounce(true,  50L, 1500L, 0f, getDimenFloat(R.dimen.btn_answer_bouncing), 20f, 0f) } }
            imgReject.post        { imgReject.slideUpThen        { imgReject.animateBounce(true, 100L, 1500L, 0f, getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f) } }
            // imgOther uses the reject button's delay, amplitude dimension and 10f value.
            imgOther.post         { imgOther.slideUpThen         { imgOther.animateBounce(true,  100L, 1500L, 0f, getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f) } }
            imgArrow.animateBounce(true, 50L, 1500L, 0f, getDimenFloat(R.dimen.btn_arrow_bouncing), 20f, 0f)
        }
    }

    fun stopBouncing() = with(binding) {
        imgArrow.stopAnimation(); imgAnswer.stopAnimation()
        imgOther.stopAnimation(); imgReject.stopAnimation()
    }

    fun showConnectedLayout() = with(binding) {
        (listOf(imgArrow, imgAnswer, imgOther, imgReject)).setVisibilityForAll(false)
        timerView?.makeVisible()
        layoutAnswer.root.makeVisible()
    }

    override fun onCallConnected() = with(binding) {
        // The background and text colours change before the shared answer sequence runs, so the
        // connected screen is restyled even though it uses the same views as the ringing screen.
        root.setBackgroundResource(R.drawable.bg_xiaomi_redmi_6a)
        txtNameOrPhone.setTextColor(getColorCompat(R.color.black))
        txtCountry.setTextColor(getColorCompat(R.color.colorGray7))
        callEnded = true
        // The animations stop before showConnectedLayout hides imgArrow, imgAnswer, imgOther and
        // imgReject.
        stopBouncing()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showConnectedLayout()
        startTimer()
    }
}
