/*
 * Lets the user drag an answer icon across the view while a shimmering hint text fades, then
 * completes or resets on release. Construction inflates the layout, looks up the icon and text,
 * reads the styled attributes, starts the shimmer and installs a touch listener on the whole view.
 * Move events set the icon's x directly. On release, an icon right edge beyond 70% of the width
 * runs animateToEnd, which widens the icon to full width and then calls the SwipeCallback;
 * otherwise animateBack returns it to x 0 and restores the text.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import app.gesture.SwipeCallback
import app.ui.shimmer.ShimmerAnimator

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.widgets.shimerView.ShimmerTextView

class SwipeHorizontalButtonIos constructor(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * Set in initViews before any other method runs; every !! below depends on that order.
     */
    private var answerButton: ImageView? = null
    private var slideText: ShimmerTextView? = null

    private var iconResId: Int = 0
    private var showSlideText: Boolean = true
    private var callPhoneListener: SwipeCallback? = null
    private var startX: Float = 0f
    private var shimmerHelper: ShimmerAnimator? = null

    init {
        initViews(attrs)
    }

    private fun initViews(attrs: AttributeSet?) {
        // Must run before findViewById, because both views come from this layout attached to this
        // view.
        LayoutInflater.from(context).inflate(R.layout.view_swipe_horizontal_button_ios, this, true)

        answerButton = findViewById(R.id.btnAnswer)
        slideText = findViewById(R.id.txtSlide)
        shimmerHelper = ShimmerAnimator()

        readAttributes(attrs)
        bindViews()
        setupTouch()
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return

        // Reads the SwipeHorizontalButton styleable; index 1 gives the icon and index 3 the text
        // visibility.
        val type = context.obtainStyledAttributes(attrs, R.styleable.SwipeHorizontalButton)
        iconResId = type.getResourceId(1, 0)
        showSlideText = type.getBoolean(3, true)
        type.recycle()
    }

    private fun bindViews() {
        shimmerHelper!!.startShimmer(slideText!!)
        answerButton!!.setImageResource(iconResId)
        // INVISIBLE keeps the text's space in the layout.
        slideText!!.visibility = if (showSlideText) View.VISIBLE else View.INVISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouch() {
        setOnTouchListener { _, event ->
            when (event.action) {
                // Keeps the gesture only when the touch starts at or left of the icon's right
                // edge; declining a touch further right means its move and up events do not
                // arrive.
                MotionEvent.ACTION_DOWN -> {
                    !isPastView(event, answerButton)
                }

                MotionEvent.ACTION_MOVE -> {
                    if (startX == 0f) {
                        startX = answerButton!!.x
                    }
                    // Centres the icon under the finger while the finger is at least half an icon
                    // width from both edges. Example: width 1000, icon 200, finger at 500 gives x
                    // 400 and alpha 1 - (600 × 1.3 / 1000) = 0.22.
                    if (event.x > answerButton!!.width / 2 && event.x + (answerButton!!.width / 2) < width) {
                        // Di chuyển nút về phải
                        answerButton!!.x = event.x - (answerButton!!.width / 2)

                        // Tính toán giá trị alpha
                        val alpha =
                            1 - ((answerButton!!.x + answerButton!!.width) * 1.3f / width)

                        // Làm mờ dần chữ
                        slideText!!.alpha = alpha
                    }

                    // When the finger passes the right edge, the icon is pinned flush against it.
                    if (event.x + answerButton!!.width / 2 > width && answerButton!!.x + answerButton!!.width / 2 < width) {
                        answerButton!!.x = (width - answerButton!!.width).toFloat()
                    }

                    // When the finger is within half an icon width of the left edge, the icon
                    // snaps back to the start.
                    if (event.x < answerButton!!.width / 2) {
                        answerButton!!.x = 0f
                    }

                    true
                }

                MotionEvent.ACTION_UP -> {
                    val maxX = answerButton!!.x + answerButton!!.width

                    // Example: width 1000 completes only when the icon's right edge is past 700.
                    if (maxX > width * 0.7) {
                        animateToEnd()  // Trượt đến cuối
                    } else {
                        animateBack()  // Trượt về vị trí ban đầu
                    }
                    true
                }

                else -> false
            }
        }
    }

    // Kiểm tra xem người dùng có vuốt qua nút không
    private fun isPastView(event: MotionEvent, targetView: View?): Boolean {
        // Xác định vị trí hiện tại của sự kiện swipe
        return event.x > targetView!!.x + targetView.width
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun animateBack() {
        // Runs 200 ms with ease-in-out, back to x 0.
        val animatorX = ValueAnimator.ofFloat(answerButton!!.x, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { updateAnswerXOnReset(this) }
        }

        // Only the end value is given, so the text fades back from whatever alpha the drag left.
        val alphaAnimator = ObjectAnimator.ofFloat(slideText, "alpha", 1f)
        animatorX.duration = 200

        AnimatorSet().apply {
            playTogether(alphaAnimator, animatorX)
            start()
        }
    }

    private fun animateToEnd() {
        // Moves the icon to x 0 while its width grows to the full view width, so it ends covering
        // the whole track; both animators keep their default length.
        val animatorX = ValueAnimator.ofFloat(answerButton!!.x, 0f).apply {
            addUpdateListener { updateAnswerX(this) }
        }

        val animatorWidth = ValueAnimator.ofInt(answerButton!!.width, width).apply {
            addUpdateListener { updateAnswerWidth(this) }
        }

        AnimatorSet().apply {
            playTogether(animatorX, animatorWidth)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Completion is reported through onSwipeLeft, only after both animators end.
                    callPhoneListener?.onSwipeLeft()
                }
            })
            start()
        }
    }

    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        this.callPhoneListener = listener
    }

    private fun updateAnswerX(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        answerButton!!.x = value
    }

    /**
     * Assigning layoutParams again is what applies the new width, by requesting a layout on each
     * frame.
     */
    private fun updateAnswerWidth(animator: ValueAnimator) {
        val layoutParams = answerButton!!.layoutParams
        val value = animator.animatedValue as Int
        layoutParams.width = value
        answerButton!!.layoutParams = layoutParams
    }

    private fun updateAnswerXOnReset(animator: ValueAnimator) {
        val value = animator.animatedValue as Float
        answerButton!!.x = value
    }
}
