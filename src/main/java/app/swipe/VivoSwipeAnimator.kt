package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo

/**
 * Two rings grow to 2x while fading, over 1000 and 700 ms.
 */
class VivoSwipeAnimator(private val button: SwipeVerticalButtonVivo) : Runnable {
    override fun run() {
        button.binding.ivAnim1.animate()
            .scaleX(2f).scaleY(2f)
            .alpha(0f)
            .setDuration(1000)
            .withEndAction {
                button.binding.ivAnim1.scaleX = 1f
                button.binding.ivAnim1.scaleY = 1f
                button.binding.ivAnim1.alpha = 1f
            }

        button.binding.ivAnim2.animate()
            .scaleX(2f)
            .scaleY(2f)
            .alpha(0f)
            .setDuration(700)
            .withEndAction {
                button.binding.ivAnim2.scaleX = 1f
                button.binding.ivAnim2.scaleY = 1f
                button.binding.ivAnim2.alpha = 1f
            }
        // The 1900 ms period leaves a 900 ms pause after the 1000 ms pulse; throws if animHandler
        // is null.
        button.animHandler!!.postDelayed(this, 1900)
    }
}
