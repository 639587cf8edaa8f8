/*
 * Each run pulses the vertical button's two ring images by scaling to 2x and fading, restores them
 * when done, and reposts itself.
 */
package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo

class VivoSwipeAnimator(private val button: SwipeVerticalButtonVivo) : Runnable {
    override fun run() {
        button.binding.ivAnim1Vivo.animate()
            .scaleX(2f).scaleY(2f)
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                button.binding.ivAnim1Vivo.scaleX = 1f
                button.binding.ivAnim1Vivo.scaleY = 1f
                button.binding.ivAnim1Vivo.alpha = 1f
            }

        // Its 700 ms duration against 1000 ms above keeps the two rings out of phase.
        button.binding.ivAnim2Vivo.animate()
            .scaleX(2f)
            .scaleY(2f)
            .alpha(0f)
            .setDuration(700)
            .withEndAction {
                button.binding.ivAnim2Vivo.scaleX = 1f
                button.binding.ivAnim2Vivo.scaleY = 1f
                button.binding.ivAnim2Vivo.alpha = 1f
            }
        // handler must be non-null whenever this runs, or !! throws; 1900 ms leaves a 900 ms pause
        // after the longer pulse.
        button.handler!!.postDelayed(this, 1900)
    }
}
