/*
 * Each run pulses two ring images once (1000 ms and 700 ms), resets them at the end, and reposts
 * itself.
 */
package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix

class InfinixSwipeAnimator(private val button: SwipeHorizontalButtonInfinix) : Runnable{
    override fun run() {
        button.binding.ivAnim1.animate()
            .scaleX(2f).scaleY(2f)
            .alpha(0f).setDuration(1000)
            .withEndAction {
                button.binding.ivAnim1.scaleX = 1f
                button.binding.ivAnim1.scaleY = 1f
                button.binding.ivAnim1.alpha = 1f
            }

        button.binding.ivAnim2.animate().scaleX(2f).scaleY(2f)
            .alpha(0f).setDuration(700)
            .withEndAction {
                button.binding.ivAnim2.scaleX = 1f
                button.binding.ivAnim2.scaleY = 1f
                button.binding.ivAnim2.alpha = 1f
            }
        // handler must be non-null whenever this runs, or !! throws; the 1900 ms delay outlasts
        // both pulses.
        button.handler!!.postDelayed(this, 1900)
    }
}
