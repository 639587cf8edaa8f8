/*
 * Builds a vertical swipe-to-answer control. It inflates its layout and applies the color and icon
 * read from XML attributes. On the first posted run it slides the answer view up, and when that
 * ends it starts an endless bounce of the view's translationY, with each pass shaking the answer
 * button and fading in the reject text. A gesture listener on the answer button forwards swipe up
 * and swipe down to the SwipeCallback given to setOnCallPhoneListener. Detaching moves the running
 * bounce into stoppedBounce and cancels it, and attaching starts that same set again.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.support.core.view.inflateBindingWithAttach
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import app.ui.binding.SwipeVerticalButtonBinding
import app.gesture.GestureTouchListener
import app.gesture.SwipeCallback
import app.ui.getDimenFloat
import app.ui.makeVisible

import dev.qt.hdl.fakecallandsms.R

class SwipeVerticalButton : LinearLayout {
    private val binding: SwipeVerticalButtonBinding
    private var icon = 0
    private var color = 0
    private var callPhoneListener: SwipeCallback? = null
    private var shakeAnimation: Animation? = null
    private var alphaAnimation: Animation? = null
    /**
     * The repeating bounce set that is currently live; onAnimationEnd compares against it to
     * decide whether to restart, so clearing it ends the loop.
     */
    private var bounceAnimator: AnimatorSet? = null
    /**
     * A bounce set cancelled on detach, kept so onAttachedToWindow can start it again; null when
     * nothing is waiting.
     */
    private var stoppedBounce: AnimatorSet? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = inflateBindingWithAttach(SwipeVerticalButtonBinding::inflate, true)
        initialize(context, attrs)
    }

    private fun setupViews(context: Context) {
        // color and icon must already be read by readStyledAttributes, which initialize calls
        // first; their 0 defaults make both setters return without change.
        setColors(color)
        setIcon(icon)
        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
        alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_swipe_vertical)
        postStartAnimation(context)
        setupTouchListener(context)
    }

    /**
     * Moves viewAnswer's translationY through values in one pass; for example 0, d, 5, 0 over 2000
     * ms goes down to d, back to 5 and then to rest, with the easing spread over the whole pass.
     * Only a repeating set is stored in bounceAnimator, so with repeat false it runs once and is
     * never restarted.
     */
    fun animateValues(repeat: Boolean, startDelay: Long, duration: Long, vararg values: Float) {
        val animatorSet = AnimatorSet()
        val animator = ValueAnimator.ofFloat(*values)
        animator.addUpdateListener { valueAnimator ->
            findViewById<View>(R.id.viewAnswer).translationY = valueAnimator.animatedValue as Float
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = duration
        animator.startDelay = startDelay
        animatorSet.play(animator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Restarts the same set after each pass, so with repeat the bounce has no end of
                // its own. onAnimationEnd also follows a cancel, so it restarts only while current.
                if (repeat && bounceAnimator === animatorSet) animatorSet.start()
            }

            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Runs on every start, including each restart, so the shake and the reject-text
                // fade happen once per pass.
                binding.answerButton.startAnimation(shakeAnimation)
                binding.rejectText.apply {
                    makeVisible()
                    startAnimation(alphaAnimation)
                }
            }
        })
        if (repeat) bounceAnimator = animatorSet
        animatorSet.start()
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        readStyledAttributes(attrs)
        setupViews(context)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setupTouchListener(context: Context) {
        binding.answerButton.setOnTouchListener(SwipeTouchListener(context, this))
    }

    fun setColors(color: Int) {
        // 0 means unset, so the default from readStyledAttributes leaves both text colors as they
        // are.
        if (color == 0) return
        binding.answerText.setTextColor(color)
        binding.rejectText.setTextColor(color)
    }

    fun setBackgroundTint(@ColorRes attrColorInt: Int) {
        if (attrColorInt == 0) return
        // The resource is turned into a ColorStateList so the tint can follow the button's states;
        // 0 means no resource and is skipped.
        val color = ContextCompat.getColorStateList(context, attrColorInt)
        binding.answerButton.backgroundTintList = color
    }

    fun setFabTint(@ColorRes attrColorInt: Int) {
        if (attrColorInt == 0) return
        val color = ContextCompat.getColorStateList(context, attrColorInt)
        binding.answerButton.imageTintList = color
    }

    fun setIcon(@DrawableRes icon: Int) {
        if (icon == 0) return
        binding.answerButton.setImageResource(icon)
    }

    fun readStyledAttributes(attrs: AttributeSet?) {
        // With no attributes, color and icon stay 0 and the setters in setupViews skip them.
        attrs ?: return
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.SwipeVerticalButton)
        // Attribute indices within the SwipeVerticalButton styleable
        color = typedArray.getColor(1, 0)
        icon = typedArray.getResourceId(0, 0)
        typedArray.recycle()
    }

    private class SwipeTouchListener(
        context: Context,
        private val button: SwipeVerticalButton
    ) : GestureTouchListener(context) {
        /**
         * The swipe is reported only if a listener is set at that moment; swipe up is passed on as
         * onSwipeLeft.
         */
        override fun onSwipeUp() {
            if (button.callPhoneListener != null) {
                button.callPhoneListener!!.onSwipeLeft()
            }
        }

        override fun onSwipeDown() {
            if (button.callPhoneListener != null) {
                button.callPhoneListener!!.onSwipeDown()
            }
        }
    }

    fun animateSlideUp(runnable: Runnable) {
        val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.slid_up_swipe_vertical)
        // Clearing first stops any view animation still running on viewAnswer before the slide
        // starts.
        findViewById<View>(R.id.viewAnswer).clearAnimation()
        findViewById<View>(R.id.viewAnswer).startAnimation(loadAnimation)
        loadAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Notifies this button itself through View.onAnimationStart, then shakes the
                // answer button.
                super@SwipeVerticalButton.onAnimationStart()
                binding.answerButton.startAnimation(shakeAnimation)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The bounce is handed in here, so it starts only after the slide-up ends and
                // never overlaps it.
                runnable.run()
            }
        })
    }

    fun postStartAnimation(mContext: Context) {
        // post defers the slide until the view's queue runs it, after the constructor has
        // returned.
        findViewById<View>(R.id.viewAnswer).post {
            animateSlideUp {
                // Repeating, with a 50 ms delay and 2000 ms per pass; the bounce depth comes from
                // the btn_answer_swipe_bouncing dimension.
                animateValues(
                    true, 50,
                    2000,
                    0f, mContext.getDimenFloat(R.dimen.btn_answer_swipe_bouncing),
                    5f, 0f
                )
            }
        }
    }

    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        callPhoneListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a set stopped by onDetachedFromWindow is restarted; it becomes current again before
        // start so its end listener keeps repeating it.
        val bounce = stoppedBounce ?: return
        stoppedBounce = null
        bounceAnimator = bounce
        bounce.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stoppedBounce = bounceAnimator
        // bounceAnimator is cleared before cancel because cancel also fires onAnimationEnd, and
        // the identity check there must fail or the set would restart at once.
        bounceAnimator = null
        stoppedBounce?.cancel()
    }
}
