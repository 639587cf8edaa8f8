/*
 * Shows a vertical incoming-call screen for this theme on BaseIncomingCallActivity. bindCallInfo
 * writes the caller text and picks the avatar image. setupCallUi maps a left swipe to answering
 * and a downward swipe to dismissing. After answering, onCallConnected stops the ringing side
 * first and then calls showAnsweredCallViews. That method moves the name down, hides the incoming
 * controls as a group and shows the timer and answer panel.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.motorola

import app.ui.getColorCompat
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallVerticalBinding

class MotorolaGPlayActivity :
    BaseIncomingCallActivity(R.layout.activity_theme_motorola_g_play) {

    /**
     * All views come from this IncomingCallVerticalBinding delegate.
     */
    val binding by activityBinding(IncomingCallVerticalBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    /**
     * Greys the call-from label and the number once an avatar is loaded; the call info argument is
     * unused.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.txtCallForm.setTextColor(this.getColorCompat(R.color.colorGray10))
        binding.txtPhone.setTextColor(this.getColorCompat(R.color.colorGray10))
    }

    /**
     * Unlike a margin tweak here, the layout change lives in showAnsweredCallViews, so this only
     * sequences teardown before display and timer start.
     */
    override fun onCallConnected() {
        callEnded = true
        releaseCallResources()
        releaseScheduler()
        stopRingtone()
        showAnsweredCallViews()
        startTimer()
    }

    // Raw drawable resource ids of the speaker icons
    override fun getSpeakerOffIconRes(): Int = 2131231956

    override fun getSpeakerOnIconRes(): Int = 2131231955

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })
        // The end-call button is debounced, so rapid taps do not call finishAnsweredCall
        // repeatedly.
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    fun showAnsweredCallViews() {
        binding.layoutAvatar.makeVisible()
        (binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
        // These four incoming-only views are passed to setInvisibleIfAll together as one list, not
        // one by one.
        listOf(
            binding.txtPhone,
            binding.txtCallForm,
            binding.imgReplyMessage,
            binding.btnSwipe
        ).setInvisibleIfAll()
        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
            txtAvatar.text = it.nameAvatar
            // A caller without a saved name gets the caller icon; otherwise the image is just a
            // solid color resource.
            avatarIncoming?.setImageResource(if (!it.nameExist) R.drawable.ic_caller_10or else R.color.light_blue_A700)
        }
    }
}
