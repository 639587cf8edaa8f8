/*
 * Shows a vertical swipe button whose hint loop, a VivoSwipeAnimator given this view, is started
 * on a main-thread handler during construction. A swipe up or down on the button removes the
 * pending loop and hides both hint images. It then slides the button to the top or bottom while
 * fading it out. When both animations finish, the SwipeCallback set through setOnCallPhoneListener
 * is told which way the button went.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.core.view.inflateBindingWithAttach
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.RelativeLayout

import app.ui.binding.SwipeVivoButtonBinding
import app.gesture.GestureTouchListener
import app.gesture.SwipeCallback
import app.swipe.VivoSwipeAnimator

class SwipeVerticalButtonVivo : RelativeLayout {
    internal var handler: Handler? = null
    internal val binding: SwipeVivoButtonBinding
    private var callPhoneListener: SwipeCallback? = null
    /**
     * Built in the constructor before init, because initHandler runs it at once.
     */
    private val loopRunnable: Runnable

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = inflateBindingWithAttach(SwipeVivoButtonBinding::inflate, true)
        loopRunnable = VivoSwipeAnimator(this)
        init()
    }

    fun init() {
        initHandler()
        setupTouchListener()
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun animateSlide(isAccept: Boolean) {
        // Accept (swipe up) slides to the top, reject (swipe down) to the bottom (root height minus
        // button height). For example, a 600 px root and a 150 px button end at y 450.
        val slideAnimation = ValueAnimator.ofFloat(
            binding.btnSwipeVivo.y,
            if (isAccept) {
                0f
            } else {
                (binding.root.measuredHeight - binding.btnSwipeVivo.measuredHeight).toFloat()
            }
        )
        val interpolator: Interpolator = AccelerateDecelerateInterpolator()
        slideAnimation.interpolator = interpolator
        // Sets the button's y directly each frame, starting from the y it had when the swipe was
        // detected.
        slideAnimation.addUpdateListener { animation: ValueAnimator? ->
            val value = slideAnimation.animatedValue as Float
            binding.btnSwipeVivo.y = value
        }

        // Fades from the current alpha to 0.1 with the default duration, which is shorter than the
        // 700 ms slide, so the set ends when the slide does.
        val fadeAnimation = ObjectAnimator.ofFloat(
            binding.btnSwipeVivo,
            "alpha",
            0.1f
        )


        slideAnimation.duration = 700
        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Runs once both animations end. Accept (swipe up) reports onSwipeLeft, and reject
            // (swipe down) reports onSwipeDown, as the Vivo screens take them.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The listener field is read only when the animations end, so whichever listener
                // is set at that moment is the one called.
                if (callPhoneListener != null) {
                    if (isAccept) {
                        callPhoneListener!!.onSwipeLeft()
                    } else {
                        callPhoneListener!!.onSwipeDown()
                    }
                }
            }
        })
        animatorSet.playTogether(fadeAnimation, slideAnimation)
        animatorSet.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener() {
        binding.btnSwipeVivo.setOnTouchListener(VivoTouchListener(context))
    }

    fun initHandler() {
        // The handler is made before the loop's first run, so removeCallbacks in stopAndHide and
        // onDetachedFromWindow can drop the loop's pending runs.
        handler = Handler(Looper.getMainLooper())
        loopRunnable.run()
    }

    private fun stopAndHide() {
        // Stops the hint loop and hides its two images so they do not show while the button slides
        // away.
        handler?.removeCallbacks(loopRunnable)
        binding.ivAnim1Vivo.visibility = GONE
        binding.ivAnim2Vivo.visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The hint loop reposts itself, so it is removed when the screen goes away.
        handler?.removeCallbacks(loopRunnable)
    }

    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        callPhoneListener = listener
    }

    private inner class VivoTouchListener(context: Context) : GestureTouchListener(context) {

        override fun onSwipeUp() {
            // Swipe up counts as accept and slides the button to the top edge.
            stopAndHide()
            animateSlide(true)
        }


        override fun onSwipeDown() {
            // Swipe down counts as reject and slides the button to the bottom edge.
            stopAndHide()
            animateSlide(false)
        }
    }
}
