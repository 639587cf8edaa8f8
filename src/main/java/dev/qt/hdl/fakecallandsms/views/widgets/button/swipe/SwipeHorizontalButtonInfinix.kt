/*
 * Shows a two-icon swipe control in one of two modes, chosen by whether a swipe icon attribute is
 * set. It runs a repeating hint animation for that mode and turns a horizontal fling into an edge
 * animation followed by a callback. Construction reads the styled attributes, posts view setup to
 * the main looper, then attaches gesture listeners to both swipe buttons. Setup creates the shared
 * handler and starts one of two runnables built from this view; the stop methods and
 * onDetachedFromWindow remove them through that same handler. A swipe stops its mode's hint loop,
 * slides the button, fades the matching icon and reports the direction when done.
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
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import app.ui.binding.SwipeButtonBinding
import app.gesture.GestureTouchListener
import app.gesture.SwipeCallback
import app.swipe.InfinixSwipeAnimator
import app.swipe.InfinixSwipeLoadingAnimator
import app.ui.cancelAnimations
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.playScale
import app.ui.setDisabledAll
import app.ui.setInvisible
import app.ui.setInvisibleIf
import app.ui.setInvisibleIfAll
import app.ui.setVisibilityForAll

import dev.qt.hdl.fakecallandsms.R

class SwipeHorizontalButtonInfinix constructor(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    /**
     * Inflated and attached in the property initializer, so the binding already exists when the
     * init block runs the attribute reading and setup.
     */
    internal val binding: SwipeButtonBinding = inflateBindingWithAttach(SwipeButtonBinding::inflate, true)
    /**
     * Zero means no swipe icon; postSetupViews uses this to pick the default single-button mode
     * over the icon mode.
     */
    private var swipeIconResId: Int = 0
    private var leftIconResId: Int = 2131231332
    private var rightIconResId: Int = 2131231881
    private var enableLeftLoading: Boolean = true
    private var enableIvAnim: Boolean = true
    /**
     * Read only by the icon-mode setup here, where false hides viewLoading2.
     */
    internal var enableLoading2: Boolean = true

    private var callPhoneListener: SwipeCallback? = null
    /**
     * Stays null until the posted setup creates it, and every use goes through ?., so stop or
     * detach calls made before setup, or in icon mode with enableIvAnim false, do nothing.
     */
    internal var handler: Handler? = null
    /**
     * Both runnables receive this view; postSetupViews starts exactly one of them, depending on
     * swipeIconResId.
     */
    private val leftSwipeRunnable: Runnable = InfinixSwipeAnimator(this)
    private val rightSwipeRunnable: Runnable = InfinixSwipeLoadingAnimator(this)

    init {
        init(attrs)
    }

    // region Init
    private fun init(attrs: AttributeSet?) {
        readAttributes(attrs)
        postSetupViews()
        setupTouchListeners()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without an attribute set the field initializers are kept.
        attrs ?: return
        // Each default equals the field's initial value, so an unset attribute changes nothing;
        // recycle() has to come last because the typed array cannot be read after it.
        context.obtainStyledAttributes(attrs, R.styleable.SwipeHorizontalButtonInfinix).apply {
            swipeIconResId = getResourceId(3, 0)
            leftIconResId = getResourceId(4, 2131231332)
            rightIconResId = getResourceId(5, 2131231881)
            enableLeftLoading = getBoolean(6, true)
            enableIvAnim = getBoolean(0, true)
            enableLoading2 = getBoolean(1, true)
            recycle()
        }
    }

    private fun postSetupViews(): Boolean {
        // Posting defers the setup until the main looper handles the message, after the
        // constructor has returned; the returned Boolean only reports whether the message was
        // queued.
        return Handler(Looper.getMainLooper()).post {
            with(binding) {
                root.apply {
                    gravity = Gravity.CENTER
                    // The root fills the parent's width, takes a fixed height from size_200 and is
                    // centred.
                    val layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.size_200)
                    ).apply {
                        addRule(CENTER_IN_PARENT)
                    }
                    this.layoutParams = layoutParams
                    invalidate()
                }

                btnAnswer.setImageResource(leftIconResId)
                btnReject.setImageResource(rightIconResId)

                // Icon mode: the first swipe button and its hint views are disabled, and the
                // second button shows the swipe icon with a scale effect.
                if (swipeIconResId != 0) {
                    loadingLeft.stopAnimation()
                    loadingRight.stopAnimation()
                    listOf(binding.btnSwipeInfinix, ivAnim1, ivAnim2, loadingLeft, loadingRight).setDisabledAll()
                    listOf(ivAnim3, ivAnim4).setInvisibleIfAll(!enableIvAnim)
                    viewLoading2.setInvisibleIf(!enableLoading2)
                    btnSwipeInfinix2.makeVisible()
                    btnSwipeInfinix2.setImageResource(swipeIconResId)
                    btnSwipeInfinix2.playScale(true)

                    // With icon animations off, the handler stays null and no hint loop starts.
                    if (!enableIvAnim) return@post
                    handler = Handler(Looper.getMainLooper())
                    rightSwipeRunnable.run()
                } else {
                    // Default mode: the loaders follow enableLeftLoading, icon-mode views are
                    // hidden, and the first swipe button with its two hint images is shown before
                    // the left loop starts.
                    loadingLeft.setInvisibleIf(!enableLeftLoading)
                    loadingRight.setInvisibleIf(!enableLeftLoading)
                    listOf(btnSwipeInfinix2, ivAnim3, ivAnim4, viewLoading2).setVisibilityForAll(false)
                    listOf(btnSwipeInfinix, ivAnim1, ivAnim2).setVisibilityForAll(true)

                    handler = Handler(Looper.getMainLooper())
                    leftSwipeRunnable.run()
                }
            }
        }
    }
    // endregion Init

    // region Animate
    internal var moveX: Float = 0f

    /**
     * Moves the image to targetX over 1500 ms while alpha goes 0 to 1, holds, then falls to 0.2;
     * when the move ends, moveImageToX jumps it back to moveX, so repeated calls replay a sweep
     * from moveX toward targetX.
     */
    fun animateImageFadeIn(imageView: ImageView, targetX: Float) {
        val moveToXAnimator = ObjectAnimator.ofFloat(imageView, "x", targetX).apply {
            duration = 1500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    moveImageToX(imageView)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }

        val alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0f, 1f, 1f, 0.2f).apply {
            duration = 1500
        }

        AnimatorSet().apply {
            playTogether(moveToXAnimator, alphaAnimator)
            start()
        }
    }

    /**
     * A zero duration makes the jump to moveX immediate, and moveX is logged on every call.
     */
    fun moveImageToX(imageView: ImageView) {
        Log.e("Move: ", "$moveX")
        val animatorSet = AnimatorSet()
        val moveToXAnimator = ObjectAnimator.ofFloat(imageView, "x", imageView.x, moveX)

        animatorSet.apply {
            playTogether(moveToXAnimator)
            duration = 0
            alpha = 1f
            start()
        }
    }

    private fun animateViewToEdge(view: View, isLeftToRight: Boolean) {
        val screenWidth = binding.root.measuredWidth
        // Right swipes stop short of the right edge, left swipes just past the reject icon.
        // Example: root 1080, btnAnswer 200, loadingRight 300 gives 1080 - (100 + 300) = 680;
        // btnReject 200 gives 200 + 100 = 300.
        val targetX =
            if (isLeftToRight) screenWidth.minus((binding.btnAnswer.measuredWidth / 2f) + binding.loadingRight.measuredWidth) else binding.btnReject.measuredWidth + (binding.btnReject.measuredWidth / 2f)

        // Starts from the view's current x, so a button that was already moved continues from
        // where it is.
        val animation = ValueAnimator.ofFloat(view.x, targetX).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updateViewX(this, view) }
        }

        // Tạo hiệu ứng alpha về 0.1
        val iconAlphaAnimation = ObjectAnimator.ofFloat(
            if (isLeftToRight) binding.btnAnswer else binding.btnReject,
            "alpha",
            0.1f
        )
        // The 700 ms applies only to the move; the icon fade keeps its own default length.
        animation.duration = 700

        val animatorSet = AnimatorSet()
        animatorSet.apply {
            playTogether(
                iconAlphaAnimation,
                animation
            )
            // A right swipe ends in onSwipeLeft and a left swipe in onSwipeDown, called only after
            // both animators finish.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (isLeftToRight) {
                        callPhoneListener?.onSwipeLeft()
                    } else {
                        callPhoneListener?.onSwipeDown()
                    }
                }
            })
            start()
        }
    }

    private fun updateViewX(animator: ValueAnimator, view: View) {
        val value = animator.animatedValue as Float
        view.x = value
    }
    // endregion Animate

    // region Listener
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // Each button stops only the hint loop of its own mode before running the shared edge
        // animation.
        with(binding) {
            btnSwipeInfinix.setOnTouchListener(object : GestureTouchListener(context) {
                override fun onSwipeLeft() {
                    stopLeftAnimations()
                    animateViewToEdge(btnSwipeInfinix, false)
                }

                override fun onSwipeRight() {
                    stopLeftAnimations()
                    animateViewToEdge(btnSwipeInfinix, true)
                }
            })

            btnSwipeInfinix2.setOnTouchListener(object : GestureTouchListener(context) {
                override fun onSwipeLeft() {
                    stopRightAnimations()
                    animateViewToEdge(btnSwipeInfinix2, false)
                }

                override fun onSwipeRight() {
                    stopRightAnimations()
                    animateViewToEdge(btnSwipeInfinix2, true)
                }
            })
        }
    }

    /**
     * Cancels the pending default-mode runnable and hides its hint images and loaders so they stop
     * showing during the edge animation.
     */
    fun stopLeftAnimations() {
        handler?.removeCallbacks(leftSwipeRunnable)
        binding.apply {
            ivAnim1.hide()
            ivAnim2.hide()
            loadingLeft.setInvisible()
            loadingRight.setInvisible()
        }
    }

    /**
     * Icon-mode counterpart: it also cancels the second button's scale animation and removes the
     * hint images from the layout.
     */
    fun stopRightAnimations() {
        handler?.removeCallbacks(rightSwipeRunnable)
        binding.apply {
            btnSwipeInfinix2.cancelAnimations()
            ivAnim3.hideFromLayout()
            ivAnim4.hideFromLayout()
            ivLoadingLeft.apply {
                cancelAnimations()
                setInvisible()
            }
            ivLoadingRight.apply {
                cancelAnimations()
                setInvisible()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The hint loop reposts itself, so it is removed when the screen goes away.
        handler?.removeCallbacks(leftSwipeRunnable)
        handler?.removeCallbacks(rightSwipeRunnable)
    }

    /**
     * With a null listener, swipes still animate but nothing is reported.
     */
    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        this.callPhoneListener = listener
    }
    // endregion Listener
}
