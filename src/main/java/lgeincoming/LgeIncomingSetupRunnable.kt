/*
 * Each run starts both pulses and then queues the next run on the button's handler. The end
 * actions reset scale and alpha, so every pulse starts from full size. The 1900 ms delay outlasts
 * the 1000 ms pulse, so each pulse ends before the next one begins.
 */
package lgeincoming

import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton

/**
 * Pulses the two copies behind the answer button: they grow to 1.6x while fading, over 1000 and
 * 700 ms, then snap back. Reposts itself every 1900 ms on the button's handler; a null handler
 * ends the loop.
 */
class LgeIncomingSetupRunnable(private val button: LgeIncomingButton) : Runnable {
    override fun run() {
        button.viewBinding.run {
            btnAnswerAnim1.animate()
                .scaleX(1.6f).scaleY(1.6f)
                .alpha(0f).setDuration(1000)
                .withEndAction {
                    btnAnswerAnim1.scaleX = 1f
                    btnAnswerAnim1.scaleY = 1f
                    btnAnswerAnim1.alpha = 1f
                }
            btnAnswerAnim2.animate()
                .scaleX(1.6f).scaleY(1.6f)
                .alpha(0f).setDuration(700)
                .withEndAction {
                    btnAnswerAnim2.scaleX = 1f
                    btnAnswerAnim2.scaleY = 1f
                    btnAnswerAnim2.alpha = 1f
                }
        }
        // View.handler is null while the button is not attached to a window, so the loop stops by
        // itself once the button leaves the screen.
        button.handler?.postDelayed(this, 1900)
    }
}
