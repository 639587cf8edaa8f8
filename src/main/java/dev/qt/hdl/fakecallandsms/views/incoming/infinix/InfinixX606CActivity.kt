/*
 * Shows an incoming-call screen styled for the Infinix X606C, and the same screen serves X650B and
 * X652B variants chosen by callInfo.themeCurrent. setupCallUi wires the swipe control, where a
 * downward swipe dismisses and a leftward swipe answers, and also the end-call button.
 * bindCallInfo fills the caller text. onBackgroundLoaded and onAvatarLoaded adjust the look once
 * the images arrive. Answering goes through onCallConnected, which clears the ringing state and
 * then has updateAnswerLayout swap the incoming panel for the in-call panel before the timer
 * starts.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getDrawableCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingSwipeCallBinding2
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView

class InfinixX606CActivity : BaseIncomingCallActivity(R.layout.activity_theme_infinix_x606c) {

    private val binding: IncomingSwipeCallBinding2 by activityBinding(IncomingSwipeCallBinding2::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    // ── Abstract hooks ────────────────────────────────────────────────────────

    override fun getSpeakerOnIconRes(): Int  = R.drawable.ic_theme_infinix_x606c_speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_theme_infinix_x606c_speaker_off

    override fun setupCallUi() {
        with(binding) {
            setBackgroundBorderless(layoutAnswer.viewSpeaker)
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.run {
            // 1. Icon cho Infinix X650B & X652B
            if (callInfo.themeCurrent.equals(getString(R.string.device_infinix_x650b), ignoreCase = true)
                || callInfo.themeCurrent.equals(getString(R.string.device_infinix_x652b), ignoreCase = true)
            ) {
                // X650B and X652B get the same leading icon beside txtIncoming; the theme names
                // are compared ignoring case, so a themeCurrent that differs from the string
                // resource only in letter case still matches.
                txtIncoming.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawableCompat(R.drawable.ic_theme_infinix_x652b_advs), null, null, null
                )
            }

            // 2. Tên / số điện thoại
            txtNameOrPhone.text = callInfo.name
            if (callInfo.name.isEmpty()) txtPhone.hideFromLayout()
            else txtPhone.text = callInfo.phone
        }
    }

    /**
     * Infinix X652B: ẩn avatar và đẩy tên xuống
     */
    override fun onBackgroundLoaded(callInfo: BaseCallInfo) {
        binding.run {
            if (callInfo.themeCurrent.equals(getString(R.string.device_infinix_x652b), ignoreCase = true)) {
                avatarIncoming?.hideFromLayout()
                // Only X652B removes the avatar and pushes the name down to a top margin of 200
                // while the phone rings; updateAnswerLayout reverses both, setting the margin to
                // 20 and showing the avatar, once the call is answered.
                setLinearTopMargin(txtNameOrPhone, 200)
            }
        }
    }

    /**
     * Avatar: viền trong suốt
     */
    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        (avatarIncoming as CircleImageView).borderColor = this.getColorCompat(R.color.colorTransparent)
    }

    override fun onCallConnected() {
        // The ringing state is stopped and released first; then updateAnswerLayout makes timerView
        // visible before startTimer runs.
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        updateAnswerLayout()
        startTimer()
    }

    private fun updateAnswerLayout() {
        val binding = this.binding
        // callInfo may be null here; callInfo?.themeCurrent then yields null, and Kotlin's
        // nullable equals returns false against the non-null resource string, so the X652B branch
        // is skipped.
        val callInfo = this.callInfo

        // Infinix X652B: hiện lại avatar, đổi margin và icon khi đã nghe máy
        if (callInfo?.themeCurrent.equals(getString(R.string.device_infinix_x652b), ignoreCase = true)) {
            setLinearTopMargin(binding.txtNameOrPhone, 20)
            avatarIncoming?.makeVisible()
            binding.layoutAnswer.run {
                ivAddCall.setImageResource(R.drawable.ic_theme_infinix_x606c_ic_add_call_incall)
                ivRecord.setImageResource(R.drawable.ic_theme_infinix_x650b_ic_record_incall)
            }
        }

        // These steps run for every theme variant: the label changes to calling, the timer and
        // answer panel appear, and the incoming panel is hidden.
        binding.txtIncoming.setText(R.string.label_calling)
        binding.layoutAnswer.root.makeVisible()
        timerView?.makeVisible()
        binding.layoutIncoming.hideFromLayout()
        binding.layoutAnswer.root.makeVisible()
    }
}
