/*
 * Builds a swipe control whose thumb and two hint images come from XML attributes, runs a hint
 * loop through HuaweiSwipeAnimator on a main-looper handler, and turns swipes on the thumb into
 * call actions. HuaweiSwipeListener calls resetViews, then animateSwipe; when the slide and fade
 * finish, AnimationEndListener reads callPhoneListener and calls onSwipeLeft for the answer side
 * or onSwipeDown for the other.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.support.core.view.inflateBindingWithAttach
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import app.gesture.SwipeCallback
import app.swipe.HuaweiSwipeAnimator
import app.ui.binding.HuaweiSwipeBinding

import dev.qt.hdl.fakecallandsms.R

class SwipeHorizontalButtonHuawei(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    internal val binding = inflateBindingWithAttach(HuaweiSwipeBinding::inflate, true)
    /**
     * Resource ids from XML; each stays 0 when attrs is null or the attribute is missing.
     */
    private var swipeIconRes: Int = 0
    private var animImage1Res: Int = 0
    private var animImage2Res: Int = 0
    internal var callPhoneListener: SwipeCallback? = null
    internal var animHandler: Handler? = null
    private val animRunnable = HuaweiSwipeAnimator(this)

    init {
        setupViews(attrs)
    }

    // Slides the button towards the chosen side, fades that side's button and then notifies the listener.
    internal fun animateSwipe(isRightToLeft: Boolean) {
        // Example with measured sizes: root 1080, rightLoading 100 and answerButton 200 give 1080
        // - 300 - 50 = 730; leftLoading 100 plus half of a 200 px rejectButton, minus 50, gives
        // 150.
        val moveAnimation = ValueAnimator.ofFloat(binding.swipeHuaweiButton.x, if (isRightToLeft) (binding.root.measuredWidth -
                (binding.rightLoading.measuredWidth + binding.answerButton.measuredWidth) - 50).toFloat()
        else ((binding.leftLoading.measuredWidth + (binding.rejectButton.measuredWidth).toFloat() / 2) - 50))

        moveAnimation.interpolator = AccelerateDecelerateInterpolator()
        moveAnimation.addUpdateListener {
            binding.swipeHuaweiButton.x = moveAnimation.animatedValue as Float
        }
        // Only the button on the side being moved to fades, down to 0.1 alpha, over the default
        // duration.
        val fadeOutAnimation = ObjectAnimator.ofFloat(if (isRightToLeft) binding.answerButton else binding.rejectButton, "alpha", 0.1f)
        moveAnimation.duration = 700
        val animatorSet = AnimatorSet()
        // isRightToLeft becomes AnimationEndListener's isAnswer, so the right-side target ends in
        // onSwipeLeft and the other in onSwipeDown.
        animatorSet.addListener(AnimationEndListener(isRightToLeft, this))
        animatorSet.playTogether(fadeOutAnimation, moveAnimation)
        animatorSet.start()
    }

    private fun setupViews(attrs: AttributeSet?) {
        // Attributes must be read before the images are set, since those use swipeIconRes,
        // animImage1Res and animImage2Res.
        readAttributes(attrs)
        setupImagesAndHandler()
        setupTouchListener()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwipeHorizontalButtonHuawei)
        // Indices 0, 1 and 2 are positions within R.styleable.SwipeHorizontalButtonHuawei, so they
        // follow the order of that styleable's attributes.
        swipeIconRes = ta.getResourceId(0, 0)
        animImage1Res = ta.getResourceId(1, 0)
        animImage2Res = ta.getResourceId(2, 0)
        ta.recycle()
    }

    fun resetViews() {
        // Stops pending runs of animRunnable and hides the hint images and loaders before the thumb
        // moves.
        animHandler?.removeCallbacks(animRunnable)
        binding.animImage1.visibility = View.GONE
        binding.animImage2.visibility = View.GONE
        // The loaders are made INVISIBLE rather than GONE, so they keep their space in the layout.
        binding.leftLoading.visibility = View.INVISIBLE
        binding.rightLoading.visibility = View.INVISIBLE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The hint loop reposts itself, so it is removed when the screen goes away.
        animHandler?.removeCallbacks(animRunnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.swipeHuaweiButton.setOnTouchListener(HuaweiSwipeListener(this@SwipeHorizontalButtonHuawei, context))
    }

    private fun setupImagesAndHandler() {
        binding.swipeHuaweiButton.setImageResource(swipeIconRes)
        binding.animImage1.setImageResource(animImage1Res)
        binding.animImage2.setImageResource(animImage2Res)
        animHandler = Handler(Looper.getMainLooper())
        animRunnable.run()
    }

    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        this.callPhoneListener = listener
    }
}
