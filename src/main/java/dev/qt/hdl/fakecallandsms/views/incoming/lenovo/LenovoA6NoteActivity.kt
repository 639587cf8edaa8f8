/*
 * Shows an incoming-call screen styled for the Lenovo A6 Note, with a swipe control to answer or
 * dismiss and a reply button. bindCallInfo fills the name, the number and the avatar initials, and
 * picks the avatar image. onAvatarLoaded recolours the secondary text and the swipe control.
 * onCallConnected stops the ringing state and then calls updateAnswerLayout, which moves the name
 * up, deals with the ringing-only views, and shows the avatar block, the timer and the answer
 * panel; startTimer runs after that.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lenovo

import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeReplyCallBinding

class LenovoA6NoteActivity : BaseIncomingCallActivity(R.layout.activity_theme_lenovo_a6_note) {

    private val binding: SwipeReplyCallBinding by activityBinding(SwipeReplyCallBinding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun isTransparentStatusBar(): Boolean = true

    // ── Abstract hooks ────────────────────────────────────────────────────────

    override fun getSpeakerOnIconRes(): Int  = R.drawable.ic_theme_lenovo_a6_note_speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_theme_lenovo_a6_note_speaker_off

    override fun setupCallUi() {
        with(binding) {
            layoutAnswer.endCallButton.run {
                setBackgroundBorderless(this)
                // The answer panel's end-call button finishes an answered call; the swipe control
                // handles the call while it rings, where a downward swipe dismisses and a leftward
                // swipe answers.
                setDebouncedClickListener { finishAnsweredCall() }
            }
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text       = callInfo.phone
            txtAvatar.text      = callInfo.nameAvatar

            avatarIncoming?.apply {
                // When nameExist is false the avatar uses the generic caller drawable; when it is
                // true, a colour resource is passed instead of a drawable.
                val resId = if (!callInfo.nameExist) {
                    R.drawable.ic_caller_sony_e6833
                } else {
                    R.color.colorSoftRed
                }
                setImageResource(resId)
            }
        }
    }

    /**
     * Màu chữ xám và nút vuốt xám xanh cho Lenovo A6 Note
     */
    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.run {
            // The call-from label and the phone number share one grey, and the swipe control is
            // given a grey-cyan colour.
            txtCallForm.setTextColor(this@LenovoA6NoteActivity.getColorCompat(R.color.colorGray10))
            txtPhone.setTextColor(this@LenovoA6NoteActivity.getColorCompat(R.color.colorGray10))
            btnSwipe.setColors(this@LenovoA6NoteActivity.getColorCompat(R.color.colorGrayCyan))
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        updateAnswerLayout()
        startTimer()
    }

    private fun updateAnswerLayout() {
        binding.run {
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
            // The phone text, the call-from label, the reply button and the swipe control are
            // passed as one group to setInvisibleIfAll, since all four belong only to the ringing
            // state.
            listOf<View>(txtPhone, txtCallForm, btnReply, btnSwipe).setInvisibleIfAll()
            layoutAvatar.makeVisible()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }
}
