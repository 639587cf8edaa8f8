/*
 * An image view that offers several canned animations. animateBounce and animateHop move
 * translationY through the given float keyframes with a ValueAnimator inside an AnimatorSet, and
 * restart the set each time it ends while repeat is true and the view is still attached.
 * animateHop also hides the view partway through each run and shows it again at the end. startSpin
 * and slideUpThen use the older view Animation framework instead, and stopAnimation cancels only
 * that view animation, not the AnimatorSet loops.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.appcompat.widget.AppCompatImageView
import dev.qt.hdl.fakecallandsms.R

class BouncingButton(context: Context?, attrs: AttributeSet?) : AppCompatImageView(context!!, attrs) {

    fun animateBounce(
        repeat: Boolean,
        delay: Long,
        duration: Long,
        vararg values: Float
    ) {
        val animationSet = AnimatorSet()

        val objectAnimator = ValueAnimator.ofFloat(*values)
        // Values are pixel offsets from the laid-out position, so keyframes 0, -30, 0 lift the
        // view 30 px and bring it back.
        objectAnimator.addUpdateListener { v -> this.translationY = v.animatedValue as Float }
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.duration = duration
        objectAnimator.startDelay = delay
        animationSet.play(objectAnimator)
        animationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The set restarts itself here, so a repeating bounce only stops once the view is
                // detached from its window.
                if (repeat && this@BouncingButton.isAttachedToWindow) animationSet.start()
            }
        })
        animationSet.start()

    }

    fun animateHop(
        repeat: Boolean,
        delay: Long,
        duration: Long,
        vararg values: Float
    ) {
        val animationSet = AnimatorSet()

        val objectAnimator = ValueAnimator.ofFloat(*values)
        objectAnimator.addUpdateListener { v -> this.translationY = v.animatedValue as Float }
        objectAnimator.interpolator = AccelerateDecelerateInterpolator()
        objectAnimator.duration = duration
        objectAnimator.startDelay = delay

        animationSet.play(objectAnimator)
        animationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@BouncingButton.visibility = VISIBLE
                // Setting VISIBLE here undoes the hide posted in onAnimationStart before the next
                // loop begins.
                if (repeat && this@BouncingButton.isAttachedToWindow) animationSet.start()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                val handler = Handler()
                // The hide fires duration - duration / 2 - 100 ms after start, using integer
                // division: a duration of 1000 gives 1000 - 500 - 100 = 400 ms.
                handler.postDelayed(
                    { this@BouncingButton.visibility = INVISIBLE },
                    duration - duration / 2 - 100
                )
            }
        })
        animationSet.start()
    }

    fun startSpin() {
        // Pivots at the view's centre (0.5 of its own size) and turns a full 360 degrees every
        // 1500 ms until the animation is cleared or cancelled.
        val rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.interpolator = LinearInterpolator()
        rotateAnimation.duration = 1500 // milliseconds
        rotateAnimation.repeatCount = Animation.INFINITE
        startAnimation(rotateAnimation)
    }

    fun slideUpThen(runnable: Runnable) {

        val slideUp = AnimationUtils.loadAnimation(context, R.anim.slid_up_1s)

        // Clearing first drops any running spin, so the slide-up replaces it rather than competing
        // with it.
        clearAnimation()
        startAnimation(slideUp)

        // A view animation starts on the next draw, so this listener, set after startAnimation,
        // still receives onAnimationStart.
        slideUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                super@BouncingButton.onAnimationStart()
                this@BouncingButton.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                runnable.run()
            }

            override fun onAnimationRepeat(animation: Animation) = Unit
        })
    }

    fun stopAnimation() {
        animation?.cancel()
    }
}
