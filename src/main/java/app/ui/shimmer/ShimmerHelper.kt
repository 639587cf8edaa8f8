/*
 * Keeps the shimmer state for one view and applies it to that view's paint. The owner calls
 * onSizeChanged to rebuild the gradient for the new width, changes gradientX to move the band, and
 * calls onDraw before each draw. Both setters invalidate the view, so every change gets redrawn.
 */
package app.ui.shimmer

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.view.View

/**
 * Draws the shimmer of a [ShimmerView]: a white band, as wide as the view, that moves with
 * [gradientX] across the view's own colour.
 */
class ShimmerHelper(private val view: View, private val paint: Paint) {

    /**
     * Told once, when the view first has a size, so an animation can start from its width.
     */
    interface SetupCallback {
        fun onSetup(view: View?)
    }

    var setupCallback: SetupCallback? = null

    var isShimmering = false
        set(value) {
            field = value
            view.invalidate()
        }

    var gradientX = 0f
        set(value) {
            field = value
            view.invalidate()
        }

    private val shaderMatrix = Matrix()
    private var gradient: LinearGradient? = null

    fun onSizeChanged(primaryColor: Int) {
        val width = view.width.toFloat()
        // White sits at the middle of a span from -width to 0, and CLAMP repeats the end colour
        // beyond that span, so everything outside the band is primaryColor.
        gradient = LinearGradient(
            -width, 0f, 0f, 0f,
            intArrayOf(primaryColor, Color.WHITE, primaryColor),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        // The callback is cleared after its first call with a positive width, so it never runs
        // twice.
        if (width > 0) {
            setupCallback?.onSetup(view)
            setupCallback = null
        }
    }

    /**
     * Called before the view draws its content with [paint].
     */
    fun onDraw() {
        val shader = gradient
        if (!isShimmering || shader == null) {
            paint.shader = null
            return
        }
        // Doubling gradientX sweeps the band over the view as gradientX runs from 0 to width. With
        // width 200, gradientX 0 places the band at -200..0, off screen; 100 places white at x
        // 100; 200 places the band past the right edge.
        shaderMatrix.setTranslate(2 * gradientX, 0f)
        shader.setLocalMatrix(shaderMatrix)
        paint.shader = shader
    }
}
