/*
 * Paints expanding, fading circles under the layout's children. One repeating animator moves
 * progress from 0 to 1 per period. dispatchDraw derives four ring phases from progress, then draws
 * the children on top. setDuration restarts a running animation so the new period takes effect,
 * and detaching from the window stops it.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import kotlin.math.min

/**
 * Draws rings that grow from the centre and fade out, behind its children, while started. Four
 * rings are spread evenly over one period of [setDuration] ms.
 */
class PulsatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private var duration = 7000L
    private var animator: ValueAnimator? = null
    private var progress = 0f

    init {
        // The layout paints content of its own, so it is marked as drawing, which a ViewGroup is
        // not by default.
        setWillNotDraw(false)
    }

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /**
     * When nothing is running, the new period is only stored for the next start.
     */
    fun setDuration(millis: Int) {
        duration = millis.toLong()
        if (animator != null) {
            stop()
            start()
        }
    }

    fun start() {
        // A second start while running does nothing, so the phase does not jump.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@PulsatorLayout.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        progress = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (animator != null) {
            val radius = min(width, height) / 2f
            // The alpha of the colour from setColor is saved and restored, because each ring
            // overwrites it.
            val baseAlpha = paint.alpha
            for (i in 0 until RINGS) {
                // The rings are offset by a quarter of a period. At progress 0.9 the phases are
                // 0.9, 0.15, 0.4 and 0.65; the ring at 0.9 has 90% of the radius and 10% of the
                // alpha.
                val phase = (progress + i.toFloat() / RINGS) % 1f
                paint.alpha = (baseAlpha * (1f - phase)).toInt()
                canvas.drawCircle(width / 2f, height / 2f, radius * phase, paint)
            }
            paint.alpha = baseAlpha
        }
        // The rings are drawn before super, so the children appear above them.
        super.dispatchDraw(canvas)
    }

    private companion object {
        const val RINGS = 4
    }
}
