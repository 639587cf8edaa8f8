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
import app.ui.binding.CallAnswerBinding4
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

/**
 * Same flow as SamA910FActivity, with a blue background cycle and a variant for the theme named by
 * device_ss_s7_edge.
 */
class SamJ600GActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_j600g) {

    private var colorAnimator: ValueAnimator? = null
    private val binding by activityBinding(CallAnswerBinding4::bind)

    // --- Touch listeners riêng của màn ---
    private fun onRejectTouch(v: View?, event: MotionEvent): Boolean {
        // This acts on ACTION_DOWN only, so the reject fires as soon as the finger lands.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        // Returning true consumes the gesture, so this view receives the rest of its events.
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
    override fun getSpeakerOnIconRes(): Int = 2131231983
    override fun getSpeakerOffIconRes(): Int = 2131231979

    override fun bindCallInfo(it: BaseCallInfo) {
        val incoming = binding.layoutIncoming
        incoming.txtTime.text = getCurrentTimeText()
        incoming.tvNameCaller.text = it.name
        incoming.tvPhoneCaller.text = it.phone
        // When the current theme matches device_ss_s7_edge, the phone number is shown with no
        // compound drawables on any side.
        if (it.themeCurrent == getString(R.string.device_ss_s7_edge)) {
            incoming.tvPhoneCaller.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val binding = this@SamJ600GActivity.binding
        // 1. Hiệu ứng chuyển màu nền
        startColorAnimator()
        // This stays out of layout until onCallConnected shows it.
        binding.layoutAnswer.hideFromLayout()
        binding.ivEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
        // 2. Vẽ giao diện màn hình có nút Trả lời và Từ chối cuộc gọi
        (binding.layoutIncoming).apply {
            root.makeVisible()
            ivAnswer.setOnTouchListener(this@SamJ600GActivity::onAnswerTouch)
            ivReject.setOnTouchListener(this@SamJ600GActivity::onRejectTouch)
            ivAnimAnswer.apply {
                // The drawable must be an AnimationDrawable for the cast on the next line to
                // succeed.
                setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
                (background as AnimationDrawable).start()
            }
            ivAnimEnd.apply {
                setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
                (background as AnimationDrawable).start()
            }
        }
    }

    override fun onCallConnected() {
        // 1. Giải phóng tài nguyên cuộc gọi đến
        releaseCallResources()

        // 2. Make visible timer
        this@SamJ600GActivity.timerView?.makeVisible()

        // 3. Set biến callEnded = true
        callEnded = true
        // 4. Giải phóng scheduler và dừng chuông
        releaseScheduler()
        stopRingtone()
        val binding = this@SamJ600GActivity.binding

        // 5. Chạy hiệu ứng reveal, kết thúc thì dừng hiệu ứng chuyển màu nền
        with(binding.layoutRoot) {
            val endAction = {
                cancelColorAnimator()
            }
            // The background color keeps cycling until the reveal finishes and only then is
            // cancelled.
            CircularReveal.reveal(this, endAction)
        }

        // 6. Ẩn chữ cuộc gọi đến và 2 nút Trả lời và Từ chối cuộc gọi
        binding.layoutIncoming.tvIncoming.hideFromLayout()
        binding.layoutIncoming.layoutBottom.apply {
            hideFromLayout()
            startAnimation(AnimationUtils.loadAnimation(this@SamJ600GActivity, R.anim.slid_down))
        }

        // 7. Hiện layout cuộc gọi đã trả lời
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamJ600GActivity, R.anim.slid_up))
        }

        // startTimer
        this@SamJ600GActivity.startTimer()
    }

    private fun startColorAnimator() {
        // Hiệu ứng chuyển màu nền
        val colorFrom = ContextCompat.getColor(this@SamJ600GActivity, R.color.colorBlue4)
        val colorTo = ContextCompat.getColor(this@SamJ600GActivity, R.color.colorBlue3)
        // ArgbEvaluator interpolates each color channel separately. A plain int blend would
        // produce wrong intermediate colors.
        colorAnimator = ObjectAnimator.ofInt(binding.layoutRoot, "backgroundColor", colorFrom, colorTo).apply {
            duration = 1500
        }
        // The animation plays 21 runs of 1500 ms, 31.5 s in total, reversing each time and ending
        // on colorBlue3.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // Lặp lại 20 lần
        colorAnimator?.repeatCount = 20
        // Đảo chiều mỗi lần lặp lại
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    private fun cancelColorAnimator() {
        // Cancel freezes the background at its current color.
        colorAnimator?.cancel()
    }
}
