/*
 * Draws equal segments, one per option, and spins them with a view property animation. setData
 * replaces the options and redraws, while setRound and the listener only affect later spins. The
 * spin's end angle is worked out from the same layout that onDraw uses: segments start at the top
 * (-90° on the canvas) and run clockwise, each 360/size degrees wide. The two must therefore
 * change together.
 */
package lucky.wheel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import palette.ColorOption

/**
 * The event's prize wheel: one coloured, labelled segment per option, clockwise from the top.
 * Items are counted from 1 (the first option is item 1), as the wheel's result mapping counts
 * them; a spin turns the wheel a set number of rounds and stops with the target item under the
 * pointer at the top, then reports that item.
 */
class LuckyWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface LuckyRoundItemSelectedListener {
        fun onLuckyRoundItemSelected(index: Int)
    }

    private var items: List<ColorOption> = emptyList()
    private var rounds = 10
    private var listener: LuckyRoundItemSelectedListener? = null
    private val arcBounds = RectF()
    private val segmentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }

    fun setData(data: List<ColorOption>) {
        items = data
        invalidate()
    }

    /** The number of full turns each spin makes before it stops. */
    fun setRound(round: Int) {
        rounds = round
    }

    fun setLuckyRoundItemSelectedListener(listener: LuckyRoundItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Example with 8 items, target 3 and 10 rounds: sweep is 45 and centre is 112.5, so the end
     * rotation is 3600 + 360 - 112.5 = 3847.5. That is 247.5° past whole turns, which carries item
     * 3's centre from 112.5° round to 360°, the top. The spin lasts 10 × 200 = 2000 ms.
     */
    fun startLuckyWheelWithTargetIndex(index: Int) {
        if (items.isEmpty()) return
        val sweep = 360f / items.size
        // The centre of the target item, measured clockwise from the top before turning
        val centre = (index - 1) * sweep + sweep / 2
        // The animation's rotation target is absolute, so resetting to 0 makes every spin run its
        // full turns, even when the previous spin ended on the same target.
        rotation = 0f
        animate()
            .rotation(360f * rounds + 360f - centre)
            .setDuration(rounds * 200L)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction { listener?.onLuckyRoundItemSelected(index) }
            .start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return
        // The wheel is the largest square that fits inside the padding, centred along the longer
        // axis.
        val size = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2
        arcBounds.set(left, top, left + size, top + size)
        val sweep = 360f / items.size
        items.forEachIndexed { i, item ->
            segmentPaint.color = item.color
            canvas.drawArc(arcBounds, -90f + i * sweep, sweep, true, segmentPaint)
            val angle = Math.toRadians((-90f + i * sweep + sweep / 2).toDouble())
            // size is the diameter, so labels sit at 70% of the radius; the textSize/3 drop
            // roughly centres each line of text on that point.
            val r = size * 0.35f
            canvas.drawText(
                item.name,
                arcBounds.centerX() + (r * Math.cos(angle)).toFloat(),
                arcBounds.centerY() + (r * Math.sin(angle)).toFloat() + labelPaint.textSize / 3,
                labelPaint
            )
        }
    }
}
