/*
 * Each run pulses the button's two ring images once and then reposts itself, so a single post
 * starts a repeating pulse loop.
 */
package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonAsus

class AsusSwipeAnimator(private val button: SwipeHorizontalButtonAsus) : Runnable {
    override fun run() {
        // Grows to twice its size while fading out; the end action restores scale and alpha so the
        // next pass starts from rest.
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
        // 1900 ms outlasts both pulses (1000 and 700 ms), leaving a 900 ms pause; a null
        // animHandler ends the loop after this pass.
        button.animHandler?.postDelayed(this, 1900)
    }

}
