/*
 * Draws a two-tone rounded outline behind a swipe thumb and turns swipes on that thumb into answer
 * or reject callbacks. Construction sets up the paints, a main-looper handler that runs the hint
 * loop in animRunnable, and an AsusSwipeListener on the thumb. That listener calls resetIcons to
 * stop the hint loop, then animateSwipe, whose animator set ends by calling the SwipeCallback
 * given to setOnCallPhoneListener. The outline is drawn in dispatchDraw from the measured size, as
 * a left half with a pink stroke and a right half with a green stroke over one fill colour.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.os.Handler
import android.os.Looper
import android.support.core.view.inflateAndReplace
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import app.gesture.SwipeCallback
import app.swipe.AsusSwipeAnimator
import app.ui.binding.SwipeHorizontalButtonBinding
import app.ui.getColorCompat
import app.ui.getDimenFloat

import dev.qt.hdl.fakecallandsms.R

class SwipeHorizontalButtonAsus(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * Binding of the inflated layout: btnSwipe is the moving thumb, viewSlide the background that
     * is recoloured and faded, and ivAnim1 and ivAnim2 are the hint icons that resetIcons hides.
     */
    internal val binding = inflateAndReplace(SwipeHorizontalButtonBinding::inflate) as SwipeHorizontalButtonBinding
    /**
     * Shared by both halves; when it is more than half of roundHeight, the straight side segments
     * run backwards and the corners overlap.
     */
    private val cornerRadius = resources.getDimension(R.dimen.btn_swipe_asus_corner_size)
    private val leftStrokePaint = Paint()
    private val fillPaint = Paint()
    private val rightStrokePaint = Paint()
    private val strokeWidth: Float = this.context.getDimenFloat(R.dimen.btn_swipe_asus_stroke_width)
    /**
     * Set only through setOnCallPhoneListener; while it is null a finished swipe still animates
     * but notifies nobody.
     */
    private var callPhoneListener: SwipeCallback? = null
    internal var animHandler: Handler? = null
    private val animRunnable = AsusSwipeAnimator(this)

    /**
     * Width of the stroke centreline box, e.g. 400 px wide with strokeWidth = 4 gives 396, so the
     * halves meet near x = 198.
     */
    private val roundWidth: Float
        get() {
            return measuredWidth - strokeWidth
        }

    private val roundHeight: Float
        get() {
            return measuredHeight - strokeWidth
        }

    /**
     * Runs after all the property initializers above, so binding, the paints and animRunnable
     * already exist when initPaints uses them.
     */
    init {
        initPaints()
    }

    /**
     * The halves are drawn before super.dispatchDraw, so the child views paint over the outline.
     */
    override fun dispatchDraw(canvas: Canvas) {
        drawLeftHalf(canvas)
        drawRightHalf(canvas)
        super.dispatchDraw(canvas)
    }

    /**
     * Builds an open path from the top middle, round the left corners, to the bottom middle, then
     * shifts it by half a stroke so the stroke stays inside the view; the fill closes it along the
     * middle, while the stroke leaves that middle edge undrawn.
     */
    private fun drawLeftHalf(canvas: Canvas) {
        val path = Path()
        path.moveTo(roundWidth / 2f, 0f)
        path.lineTo(cornerRadius, 0f)
        // Quadratic curves with the corner as control point round each corner with radius
        // cornerRadius.
        path.quadTo(0f, 0f, 0f, cornerRadius)
        path.lineTo(0f, roundHeight - cornerRadius)
        path.quadTo(0f, roundHeight, cornerRadius, roundHeight)
        path.lineTo(roundWidth / 2f, roundHeight)
        val matrix = Matrix()
        matrix.setTranslate(strokeWidth / 2f, strokeWidth / 2f)
        path.transform(matrix)
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, leftStrokePaint)
    }

    /**
     * Built at the origin from the middle seam out round the right corners, then shifted right by
     * roundWidth / 2, e.g. starting at x = 198 in a 400 px view with a 4 px stroke.
     */
    private fun drawRightHalf(canvas: Canvas) {
        val path = Path()
        path.moveTo(0f, 0f)
        path.lineTo(roundWidth / 2f - cornerRadius, 0f)
        path.quadTo(roundWidth / 2f, 0f, roundWidth / 2f, cornerRadius)
        path.lineTo(roundWidth / 2f, roundHeight - cornerRadius)
        path.quadTo(roundWidth / 2f, roundHeight, roundWidth / 2f - cornerRadius, roundHeight)
        path.lineTo(0f, roundHeight)
        val matrix = Matrix()
        matrix.setTranslate(roundWidth / 2f, strokeWidth / 2f)
        path.transform(matrix)
        canvas.drawPath(path, fillPaint)
        canvas.drawPath(path, rightStrokePaint)
    }

    // Slides the button to the chosen side, fades the slide view and then notifies the listener.
    @SuppressLint("ObjectAnimatorBinding")
    internal fun animateSwipe(isAnswer: Boolean) {
        binding.viewSlide.setBackgroundResource(if (isAnswer) R.drawable.bg_button_asus_answer else R.drawable.bg_button_asus_reject)
        // The slide starts from the thumb's current x; the target is the right end when answering,
        // e.g. 400 - 80 = 320 for an 80 px thumb in a 400 px view, and 0 when rejecting.
        val moveAnimation = ValueAnimator.ofFloat(binding.btnSwipe.x, (if (isAnswer) (measuredWidth - binding.btnSwipe.measuredWidth).toFloat() else 0f))
        moveAnimation.interpolator = AccelerateDecelerateInterpolator()
        moveAnimation.addUpdateListener {
            binding.btnSwipe.x = moveAnimation.animatedValue as Float
        }
        // No duration is set, so the fade uses the default animator duration and finishes before
        // the 700 ms slide.
        val fadeOutAnimation = ObjectAnimator.ofFloat(binding.viewSlide, "alpha", 0.7f)
        moveAnimation.duration = 700
        val animatorSet = AnimatorSet()
        // The set ends only after both animations finish, so this fires once, when the slide is
        // done.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callPhoneListener?.apply {
                    if (isAnswer) onSwipeLeft()
                    else onSwipeDown()
                }
            }
        })
        animatorSet.playTogether(fadeOutAnimation, moveAnimation)
        animatorSet.start()
    }

    /**
     * Besides the paints, this starts the hint loop and attaches the touch listener, and it is
     * called only from init.
     */
    private fun initPaints() {
        setupHandler()
        setupTouchListener()
        leftStrokePaint.color = context.getColorCompat(R.color.colorPink4)
        leftStrokePaint.style = Paint.Style.STROKE
        leftStrokePaint.isAntiAlias = true
        leftStrokePaint.strokeWidth = strokeWidth
        fillPaint.color = context.getColorCompat(R.color.colorVeryDarkCyan5)
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        rightStrokePaint.color = context.getColorCompat(R.color.colorGreen12)
        rightStrokePaint.style = Paint.Style.STROKE
        rightStrokePaint.isAntiAlias = true
        rightStrokePaint.strokeWidth = strokeWidth
    }

    fun resetIcons() {
        // Stops pending runs of animRunnable on animHandler so the hint icons stay hidden during
        // the swipe.
        animHandler?.removeCallbacks(animRunnable)
        binding.ivAnim1.visibility = View.GONE
        binding.ivAnim2.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.btnSwipe.setOnTouchListener(AsusSwipeListener(this@SwipeHorizontalButtonAsus, context))
    }

    private fun setupHandler() {
        // animHandler is the handler resetIcons removes animRunnable from, so it is created before
        // animRunnable first runs.
        animHandler = Handler(Looper.getMainLooper())
        animRunnable.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The hint loop reposts itself, so it is removed when the screen goes away.
        animHandler?.removeCallbacks(animRunnable)
    }

    /**
     * Replaces any earlier listener; the listener is read when the animation ends, so a swipe
     * already running reports to the new one.
     */
    fun setOnCallPhoneListener(listener: SwipeCallback?) {
        callPhoneListener = listener
    }
}
