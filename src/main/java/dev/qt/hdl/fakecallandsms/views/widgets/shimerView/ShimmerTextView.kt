/*
 * Hands the shimmer state to a ShimmerHelper built around this view's own text paint. The helper
 * gets the text colour on each size change and its onDraw before the text is drawn, so any change
 * it makes to the shared paint applies to this frame's text. gradientX is exposed as a property so
 * an animator can set it by name.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.shimerView

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ui.shimmer.ShimmerHelper
import app.ui.shimmer.ShimmerView

/**
 * A text view whose text a [app.ui.shimmer.ShimmerAnimator] sweeps with a light band.
 */
class ShimmerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs), ShimmerView {

    /**
     * paint is the TextView's own paint, the same one the text is drawn with.
     */
    private val shimmer = ShimmerHelper(this, paint)

    /**
     * Animated by name ("gradientX") through ObjectAnimator.
     */
    var gradientX: Float
        get() = shimmer.gradientX
        set(value) {
            shimmer.gradientX = value
        }

    override fun setAnimationSetupCallback(callback: ShimmerHelper.SetupCallback?) {
        shimmer.setupCallback = callback
    }

    override fun setShimmering(isShimmering: Boolean) {
        shimmer.isShimmering = isShimmering
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This runs after super, and the helper gets the colour that is current at that moment.
        shimmer.onSizeChanged(currentTextColor)
    }

    override fun onDraw(canvas: Canvas) {
        // The helper runs before super, so its paint changes apply to the text drawn in this same
        // frame.
        shimmer.onDraw()
        super.onDraw(canvas)
    }
}
