/*
 * Shows a themed incoming-call screen where a swipe layout rejects the call on a downward swipe
 * and answers it on a leftward one, while two avatar rings pulse. bindCallInfo fills in the name
 * and number and starts the pulse loop, which reposts itself on mainHandler. Answering stops that
 * loop, stops the ringtone, releases call resources and the scheduler, swaps in the answer layout
 * and starts the timer. onDestroy also clears the loop, so no pulse stays queued after the
 * activity ends.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.asus

import app.ui.setVisibilityForAll
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerSwipeHorizontalBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class AsusZenfoneGoActivity : BaseIncomingCallActivity(R.layout.activity_theme_asus_go) {

    companion object {
        /**
         * The 1500 ms interval is longer than both pulses (1000 and 700 ms), so each ring has
         * reset to full size and opacity before the next pulse starts.
         */
        private const val INTERVAL_ANIMATION = 1500L
        private const val FRAME_ANIM_1_DURATION = 1000L
        private const val FRAME_ANIM_2_DURATION = 700L
    }

    private val binding: AnswerSwipeHorizontalBinding by activityBinding(AnswerSwipeHorizontalBinding::bind)

    private val onSwipeCall = object : SwipeCallback {
        override fun onSwipeDown() = dismissCall()

        override fun onSwipeLeft() = onCallConnected()
    }

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes() = R.drawable.ic_speaker_on_round

    override fun getSpeakerOffIconRes() = R.drawable.ic_speaker_off_round

    // Pulses the two avatar rings, then reschedules itself
    private val animationRunnable = object : Runnable {
        override fun run() {
            binding.ivAvatarAnim1.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0f)
                .setDuration(FRAME_ANIM_1_DURATION)
                .withEndAction {
                    // Restores the ring right after it reaches 2x scale and zero alpha, so the
                    // next run animates from the resting state again.
                    binding.ivAvatarAnim1.scaleX = 1f
                    binding.ivAvatarAnim1.scaleY = 1f
                    binding.ivAvatarAnim1.alpha = 1f
                }
            binding.ivAvatarAnim2.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0f)
                .setDuration(FRAME_ANIM_2_DURATION)
                .withEndAction {
                    binding.ivAvatarAnim2.scaleX = 1f
                    binding.ivAvatarAnim2.scaleY = 1f
                    binding.ivAvatarAnim2.alpha = 1f
                }
            // Reposting this same instance is what keeps the loop going; stopAnimation relies on
            // removing exactly this object.
            mainHandler.postDelayed(this, INTERVAL_ANIMATION)
        }
    }

    override fun setupCallUi() {
        binding.layoutSwipe.setOnCallPhoneListener(onSwipeCall)
        binding.layoutAnswer.btnEnd.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun onCallConnected() {
        stopAnimation()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        configureAnswerLayout()
        startTimer()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.txtPhone.text = it.phone
        binding.txtNameOrPhone.text = it.name

        animationRunnable.run()
    }

    fun configureAnswerLayout() {
        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
        listOf(binding.txtSlide, binding.layoutSwipe).setVisibilityForAll(false)
    }

    private fun stopAnimation() {
        mainHandler.removeCallbacks(animationRunnable)
    }

    override fun onDestroy() {
        stopAnimation()
        super.onDestroy()
    }

}
