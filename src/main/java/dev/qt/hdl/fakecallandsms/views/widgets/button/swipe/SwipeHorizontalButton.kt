package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.support.core.view.inflateBindingWithAttach
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import app.ui.binding.ViewSwipeHorizontalButtonBinding
import dev.qt.hdl.fakecallandsms.R
import app.gesture.SwipeCallback

class SwipeHorizontalButton(context: Context?, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    private var onCallPhoneListener: SwipeCallback? = null
    private val binding = inflateBindingWithAttach(ViewSwipeHorizontalButtonBinding::inflate, true)
    private var hintVisible = true
    /**
     * Used when the attribute is missing or attrs is null.
     */
    private var backgroundRes = R.drawable.bg_button_incoming_sony_vlt25i
    private var leftIconRes: Int = 0
    private var rightIconRes: Int = 0
    private var dragStartX = 0f
    private var callTriggered = false

    init {
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // Resources are applied only after every attribute has been read, and touch handling is
        // attached last.
        readAttributes(attrs)   // Read custom XML attributes (icons, background, text visibility)
        applyResources()        // Apply background drawable and set button icons
        setupTouchListeners()   // Set up drag and touch interaction logic
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, R.styleable.SwipeHorizontalButton).apply {
            // Indices are positions in StyleableAttributes.SwipeHorizontalButton. The hint is
            // visible unless the attribute turns it off.
            leftIconRes = getResourceId(1, 0)
            rightIconRes = getResourceId(2, 0)
            hintVisible = getBoolean(3, true)
            backgroundRes =
                getResourceId(0, R.drawable.bg_button_incoming_sony_vlt25i)
        }.recycle()
    }

    private fun applyResources() {
        binding.apply {
            // A missing icon attribute passes 0 here, which leaves the button with no image.
            btnAnswer.setImageResource(leftIconRes)
            btnReject.setImageResource(rightIconRes)
            txtDragRight.visibility = if (hintVisible) VISIBLE else INVISIBLE
            root.setBackgroundResource(backgroundRes)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListeners() {
        // Touch listener on the whole layout that drags the answer button
        setOnTouchListener { _, event ->
            when (event.action) {
                // Returning false for a press right of the answer button means this listener gets
                // no MOVE or UP for that gesture.
                MotionEvent.ACTION_DOWN -> {
                    // Only handle the gesture if it does not start right of the drag button
                    !isTouchBeyond(event, binding.btnAnswer)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Record initial drag position if not yet recorded
                    if (dragStartX == 0f) {
                        dragStartX = binding.btnAnswer.x
                    }

                    // Only move button if touch is within horizontal bounds
                    if (event.x > binding.btnAnswer.width / 2 && event.x + binding.btnAnswer.width / 2 < width) {
                        // Keeps the button centered under the finger. Example: with width 1000 and
                        // a 200 px button, the button moves only while the finger is between 100
                        // and 900, and x = event.x - 100.
                        binding.btnAnswer.x = event.x - binding.btnAnswer.width / 2

                        // Adjust UI elements' alpha based on drag position
                        binding.txtDragRight.alpha =
                            1 - (binding.btnAnswer.x + binding.btnAnswer.width) * 1.3f / width
                        // Example: with x 300, button 200 and width 1000, alpha is 1 - 500 * 1.3 /
                        // 1000 = 0.35. It reaches 0 once the button's right edge passes about 77%
                        // of the width.
                        binding.btnReject.alpha =
                            1 - (binding.btnAnswer.x + binding.btnAnswer.width) * 1.3f / width
                    }

                    // Clamp to right edge
                    if (event.x + binding.btnAnswer.width / 2 > width &&
                        binding.btnAnswer.x + binding.btnAnswer.width / 2 < width
                    ) {
                        // When the finger passes the right edge, the button is pinned flush
                        // against it.
                        binding.btnAnswer.x = (width - binding.btnAnswer.width).toFloat()
                    }

                    // Clamp to left edge
                    if (event.x < binding.btnAnswer.width / 2) {
                        binding.btnAnswer.x = 0f
                    }
                    true
                }

                MotionEvent.ACTION_UP -> {
                    // If user slid past 70% width, trigger completeSlide, else snap back
                    if (binding.btnAnswer.x + binding.btnAnswer.width > width * 0.7) {
                        completeSlide()
                    } else {
                        animateSnapBack()
                    }
                    true
                }

                else -> false
            }
        }

        // Touch listener for the "Reject" button
        binding.btnReject.setOnTouchListener { _, _ ->
            // If callback is set and not already triggered, call onSwipeDown and set flag
            if (onCallPhoneListener != null && !callTriggered) {
                // callTriggered is never reset, so onSwipeDown fires at most once per view. Any
                // touch event on the reject button triggers it, not only a full tap.
                onCallPhoneListener!!.onSwipeDown()
                callTriggered = true
                true
            } else {
                false
            }
        }

    }

    private fun isTouchBeyond(event: MotionEvent, view: View): Boolean {
        return event.x > (view.x + view.width)
    }


    private fun animateSnapBack() {
        // Animate the button back to the starting position (x = 0)
        val buttonSnapBack = ValueAnimator.ofFloat(binding.btnAnswer.x, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                binding.btnAnswer.x = it.animatedValue as Float
            }
        }

        // Animate the labels back to full visibility
        val labelAlphaHintAnim = ObjectAnimator.ofFloat(binding.txtDragRight, "alpha", 1f)
        val rejectButtonAlphaAnim = ObjectAnimator.ofFloat(binding.btnReject, "alpha", 1f)


        // Only the position animator is set to 200 ms. The two alpha animators keep their default
        // duration.
        buttonSnapBack.duration = 200

        val snapBackAnimation = AnimatorSet().apply {
            playTogether(labelAlphaHintAnim, rejectButtonAlphaAnim, buttonSnapBack)
        }

        snapBackAnimation.start()

    }

    private fun completeSlide() {

        val buttonSlideRight = ValueAnimator.ofFloat(binding.btnAnswer.x, 0f).apply {
            addUpdateListener { binding.btnAnswer.x = it.animatedValue as Float }
        }

        // Grows the button from its current width to the full layout width. The params are
        // reassigned on each frame so the new width triggers a layout pass.
        val buttonResize = ValueAnimator.ofInt(binding.btnAnswer.width, width).apply {
            addUpdateListener { updatedValue ->
                val layoutParams = binding.btnAnswer.layoutParams
                layoutParams.width = updatedValue.animatedValue as Int
                binding.btnAnswer.layoutParams = layoutParams
            }
        }

        val buttonAnimation = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Runs only after both the move and the resize finish. With no listener set,
                    // the slide ends silently.
                    onCallPhoneListener?.onSwipeLeft()
                }
            })
            playTogether(
                buttonSlideRight,   // Move the button back to the left edge
                buttonResize,
            )
        }

        buttonAnimation.start()
    }

    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        onCallPhoneListener = listener
    }
}
