/*
 * Draws three dots and, while its animator runs, highlights one at a time in a loop. The animator
 * is created on attach and dropped on detach or by stopAnimation. Its value sets activeDot, which
 * onDraw reads, and -1 means no dot is highlighted.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A row of three dots; while animating, a brighter, larger dot runs along it once every 900 ms.
 * It starts when attached and stops on stopAnimation.
 */
class DotProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var animator: ValueAnimator? = null
    private var activeDot = -1

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot is 8 dp, and the width holds three dots with two equal gaps. At density 2 that
        // is 16 × 5 = 80 px wide and 16 px tall.
        val dot = (resources.displayMetrics.density * 8).toInt()
        setMeasuredDimension(
            resolveSize(dot * (DOTS * 2 - 1), widthMeasureSpec),
            resolveSize(dot, heightMeasureSpec)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startDots()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        super.onDetachedFromWindow()
    }

    private fun startDots() {
        // Only one animator runs at a time. After stopAnimation the field is null, so the next
        // attach starts a new animator.
        if (animator != null) return
        animator = ValueAnimator.ofInt(0, DOTS).apply {
            duration = 900
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // ofInt(0, DOTS) reaches 3 only at the very end of a cycle. coerceAtMost folds
                // that into dot 2, so each dot is lit for about a third of the 900 ms.
                activeDot = (it.animatedValue as Int).coerceAtMost(DOTS - 1)
                invalidate()
            }
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
        animator = null
        activeDot = -1
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The width is split into five equal slots, and the dots sit in slots 0, 2 and 4. With a
        // width of 80 the step is 16 and the centres are at 8, 40 and 72.
        val step = width / (DOTS * 2 - 1).toFloat()
        // The radius is also limited by the height, so the dots fit in a view shorter than one
        // slot.
        val radius = minOf(step, height.toFloat()) / 2f
        for (i in 0 until DOTS) {
            val active = i == activeDot
            // Inactive dots are drawn at 110/255 alpha and 70% of the radius.
            paint.alpha = if (active) 255 else 110
            canvas.drawCircle(step * (2 * i) + step / 2f, height / 2f, if (active) radius else radius * 0.7f, paint)
        }
    }

    private companion object {
        const val DOTS = 3
    }
}
