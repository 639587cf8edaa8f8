/*
 * Draws a scrolling bar graph of recording amplitudes. update hands each value to the main thread,
 * trims the queue to the number of bars that fit the width, and redraws. onDraw then lays the bars
 * out from the right edge. Only the main thread touches the deque, through post and onDraw.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A recording's sound wave: one bar per amplitude reported, the newest on the right. */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private val amplitudes = ArrayDeque<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val barWidth = 4 * resources.displayMetrics.density

    /** Adds the loudest sample since the last call (0 to 32767); may be called off the main thread. */
    fun update(amplitude: Int) {
        // Posting moves the change onto the UI thread, where onDraw reads the same deque.
        post {
            amplitudes.addLast(amplitude)
            // Each bar takes barWidth plus an equal gap. At density 2 and a width of 400 px, a
            // slot is 16 px, so 25 bars are kept. Before layout, when the width is 0, one bar is
            // still kept.
            while (amplitudes.size > (width / (barWidth * 2)).toInt().coerceAtLeast(1)) amplitudes.removeFirst()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        amplitudes.forEachIndexed { index, amplitude ->
            val half = middle * amplitude.coerceIn(0, MAX_AMPLITUDE) / MAX_AMPLITUDE
            // The newest bar (the last index) starts 2 × barWidth from the right edge, and older
            // ones step left by one slot each.
            val left = width - (amplitudes.size - index) * barWidth * 2
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint)
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
