package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SpeakerCallBinding3
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

/**
 * Incoming-call screen. Answer and reject react on the first touch-down. Answering swaps the
 * incoming layout for the answered layout, which stays hidden until then.
 */
class SamA910FActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a910f) {

    private var colorAnimator: ValueAnimator? = null
    private val binding by activityBinding(SpeakerCallBinding3::bind)

    // --- Touch listeners riêng của màn ---
    private fun onRejectTouch(v: View?, event: MotionEvent): Boolean {
        // This acts on ACTION_DOWN only, so the call is rejected as soon as the finger lands. The
        // later events of the same gesture do nothing.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        // Returning true consumes the gesture, so this view keeps getting its events and nothing
        // beneath it reacts.
        return true
    }

    private fun onAnswerTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            onCallConnected()
        }
        return true
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true
    override fun getSpeakerOnIconRes(): Int = 2131231993
    override fun getSpeakerOffIconRes(): Int = 2131231992

    override fun bindCallInfo(it: BaseCallInfo) {
        val incoming = binding.layoutIncoming
        incoming.timeText.text = getCurrentTimeText()
        incoming.callerNameText.text = it.name
        incoming.callerPhoneText.text = it.phone
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val binding = this@SamA910FActivity.binding
        startColorAnimator()
        // This stays out of layout until onCallConnected shows it and slides it up.
        binding.layoutAnswer.hideFromLayout()
        binding.ivEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }

        // 2. Vẽ giao diện màn hình có nút Trả lời và Từ chối cuộc gọi
        val incoming = binding.layoutIncoming
        incoming.root.makeVisible()
        incoming.answerIcon.setOnTouchListener(::onAnswerTouch)
        incoming.rejectIcon.setOnTouchListener(::onRejectTouch)

        // 3. Vẽ hiệu ứng 2 nút nhấp nháy
        (this@SamA910FActivity.binding.layoutIncoming.animAnswer).apply {
            // The drawable must be an AnimationDrawable, because the cast on the next line fails
            // for any other type.
            setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
            (background as AnimationDrawable).start()
        }
        (this@SamA910FActivity.binding.layoutIncoming.animEnd).apply {
            setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
            (background as AnimationDrawable).start()
        }
    }

    /**
     * The ringtone and scheduler are stopped before the views switch, and the timer starts last,
     * once the answered layout is visible.
     */
    override fun onCallConnected() {
        // 1. Giải phóng tài nguyên cuộc gọi đến
        releaseCallResources()

        // 2. Make visible timer
        this@SamA910FActivity.timerView?.makeVisible()

        // 3. Set biến callEnded = true
        callEnded = true
        // 4. Giải phóng scheduler và dừng chuông
        releaseScheduler()
        stopRingtone()
        val binding = this@SamA910FActivity.binding

        // 5. Chạy hiệu ứng reveal, kết thúc thì dừng hiệu ứng chuyển màu nền
        with(binding.layoutRoot) {
            val endAction = {
                cancelColorAnimator()
            }
            // The background color keeps cycling underneath the reveal and is cancelled only when
            // the reveal ends.
            CircularReveal.reveal(this, endAction)
        }

        // 6. Ẩn chữ cuộc gọi đến và 2 nút Trả lời và Từ chối cuộc gọi
        binding.layoutIncoming.incomingText.hideFromLayout()
        binding.layoutIncoming.bottomLayout.apply {
            hideFromLayout()
            startAnimation(AnimationUtils.loadAnimation(this@SamA910FActivity, R.anim.slid_down))
        }

        // 7. Hiện layout cuộc gọi đã trả lời
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamA910FActivity, R.anim.slid_up))
        }

        // 8. Bắt đầu đếm thời gian cuộc gọi
        this@SamA910FActivity.startTimer()
    }

    private fun startColorAnimator() {
        // Hiệu ứng chuyển màu nền
        val colorFrom = ContextCompat.getColor(this@SamA910FActivity, R.color.colorYellow)
        val colorTo = ContextCompat.getColor(this@SamA910FActivity, R.color.colorYellow2)
        // ofInt with "backgroundColor" drives setBackgroundColor. ArgbEvaluator is needed because
        // plain int interpolation would blend the packed channels into unrelated colors.
        colorAnimator = ObjectAnimator.ofInt(binding.layoutRoot, "backgroundColor", colorFrom, colorTo).apply {
            duration = 1500
        }
        // The animation runs 1 + 20 repeats of 1500 ms, which is 31.5 s, alternating direction
        // each time. With 21 runs the last one goes forward and ends on colorYellow2.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // Lặp lại 20 lần
        colorAnimator?.repeatCount = 20
        // Đảo chiều mỗi lần lặp lại
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    private fun cancelColorAnimator() {
        // Cancel leaves the background at whatever color it had reached.
        colorAnimator?.cancel()
    }
}
