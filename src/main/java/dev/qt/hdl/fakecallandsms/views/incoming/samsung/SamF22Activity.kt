/*
 * Builds an incoming-call screen on the base activity's hooks. setupCallUi starts the background
 * frame animation and the button effects, sizes the divider line and wires the answer, reject and
 * end buttons. Answering goes through onCallConnected, which stops both effects, releases ringing
 * resources, runs a circular reveal, swaps the incoming controls for the answered layout and
 * starts the timer. bindCallInfo fills in caller name, phone and the current time.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding7
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation

class SamF22Activity : BaseIncomingCallActivity(R.layout.act_theme_ss_f22) {
    private val binding by activityBinding(OngoingCallBinding7::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true
    override fun getSpeakerOnIconRes(): Int = 2131231983
    override fun getSpeakerOffIconRes(): Int = 2131231979

    /**
     * Assigned only in startColorAnimation, so setupCallUi must run before onCallConnected, or
     * stopColorAnimation throws on the uninitialized property.
     */
    private lateinit var colorAnimation: AnimationDrawable

    /**
     * Each run restarts the pulse on the first answer/reject overlays and a 1700 ms scale on the
     * second pair; it does not post itself again.
     */
    private val hideRunnable: Runnable = Runnable {
        with(binding.incomingLayout) {
            ivAnswerAnim1.startPulseAnimation()
            ivRejectAnim1.startPulseAnimation()
            ivAnswerAnim2.startScaleAnimation(1700)
            ivRejectAnim2.startScaleAnimation(1700)
        }
    }

    private fun startColorAnimation() {
        // The cast needs layoutRoot's background, set by the layout, to be an AnimationDrawable;
        // any other background throws ClassCastException here.
        colorAnimation = binding.layoutRoot.background as AnimationDrawable

        // Each new frame fades in over 1000 ms while the old one fades out over 2000 ms, so frames
        // blend instead of switching abruptly.
        colorAnimation.setEnterFadeDuration(1000)
        colorAnimation.setExitFadeDuration(2000)

        colorAnimation.start()
    }

    private fun stopColorAnimation() {
        if (colorAnimation.isRunning) {
            colorAnimation.stop()
        }
    }

    /**
     * The effects run now and once more 2500 ms later, two rounds in total, unless
     * stopAnimationLoop removes the pending run first.
     */
    private fun startAnimationLoop() {
        // Initial run
        hideRunnable.run()
        // Chạy lại sau 2.5s (2500ms)
        mainHandler.postDelayed(hideRunnable, 2500)
    }

    private fun stopAnimationLoop() {
        // Removes only the pending run; animations already started on the views keep going.
        mainHandler.removeCallbacks(hideRunnable)
    }

    override fun setupCallUi() {
        val binding = this@SamF22Activity.binding
        startColorAnimation()
        startAnimationLoop()
        setupLayoutWidth()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        // 2. Vẽ giao diện màn hình có nút Trả lời và Từ chối cuộc gọi
        val incoming = binding.incomingLayout
        incoming.ivAnswer.setDebouncedClickListener { onCallConnected() }
        incoming.ivReject.setDebouncedClickListener { dismissCall() }
    }

    private fun setupLayoutWidth() {
        val binding = this@SamF22Activity.binding
        val incoming = binding.incomingLayout
        // Đặt chiều rộng viewLine bằng chiều rộng của tvRejectMsg
        val layoutParams = (incoming.viewLine.layoutParams) as RelativeLayout.LayoutParams
        incoming.tvRejectMsg.apply {
            // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's unconstrained
            // width; the params object is changed in place and applied by requestLayout below.
            measure(0, 0)
            layoutParams.width = measuredWidth
        }

        // requestLayout to refresh lines
        incoming.viewLine.requestLayout()
        // 3. Hiện layout cuộc gọi đến, ẩn layout trả lời
        incoming.root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    override fun onCallConnected() {
        val binding = this@SamF22Activity.binding
        stopColorAnimation()
        // The reveal's end action is empty because the background animation was already stopped
        // just above.
        with(binding.layoutRoot) {
            CircularReveal.reveal(
                this,
                endAction = { }
            )
        }

        stopAnimationLoop()
        releaseCallResources()
        this@SamF22Activity.callEnded = true
        releaseScheduler()
        stopRingtone()

        val incoming = binding.incomingLayout
        // Hiện nút btnMore, ẩn chữ cuộc gọi đến
        incoming.btnMore.makeVisible()
        incoming.viewTextIncoming.setInvisible()
        // Hiện đồng hồ đếm thời gian cuộc gọi
        incoming.layoutChronometer.makeVisible()
        // Ẩn 2 nút Trả lời và Từ chối cuộc gọi
        incoming.layoutBottom.apply {
            hideFromLayout()
            startAnimation(AnimationUtils.loadAnimation(this@SamF22Activity, R.anim.slid_down))
        }
        // The answered layout slides up 500 ms after the bottom buttons start sliding down.
        mainHandler.postDelayed({
            with(binding.layoutAnswer) {
                makeVisible()
                startAnimation(AnimationUtils.loadAnimation(this@SamF22Activity, R.anim.slid_up))
            }
        }, 500)
        startTimer()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        val incoming = binding.incomingLayout
        incoming.tvNameCaller.text = it.name
        incoming.tvPhoneCaller.text = it.phone
        incoming.txtTime.text = getCurrentTimeText()
    }
}
