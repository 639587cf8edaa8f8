/*
 * Pulses two further ring images in a 1900 ms self-reposting loop and, while button.enableLoading2
 * is true, also starts the two loading arrows' fade-in whenever the longer pulse ends.
 */
package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix

class InfinixSwipeLoadingAnimator(private val button: SwipeHorizontalButtonInfinix) : Runnable {
    override fun run() {
        button.binding.ivAnim3.animate()
            .scaleX(2f).scaleY(2f)
            .alpha(0f).setDuration(1000)
            .withEndAction {
                // Read at the end of every 1000 ms pulse, so switching enableLoading2 takes effect
                // on the next pass.
                if (button.enableLoading2) {
                    val binding = button.binding
                    // Remember the left arrow's start position the first time through
                    if (button.moveX == 0f) {
                        // 0f doubles as "not recorded", so an arrow really sitting at x = 0 is
                        // read again on every pass.
                        button.moveX = binding.ivLoadingLeft.x
                    }
                    // The left arrow gets viewLoading2.rootView's x and the right arrow that x
                    // plus viewLoading2's width: for x 40 and width 200 they get 40 and 240.
                    button.animateImageFadeIn(binding.ivLoadingLeft, binding.viewLoading2.rootView.x)
                    button.animateImageFadeIn(binding.ivLoadingRight, binding.viewLoading2.rootView.x + binding.viewLoading2.width)
                }
                button.binding.ivAnim3.scaleX = 1f
                button.binding.ivAnim3.scaleY = 1f
                button.binding.ivAnim3.alpha = 1f
            }

        button.binding.ivAnim4.animate().scaleX(2f).scaleY(2f)
            .alpha(0f).setDuration(700)
            .withEndAction {
                button.binding.ivAnim4.scaleX = 1f
                button.binding.ivAnim4.scaleY = 1f
                button.binding.ivAnim4.alpha = 1f
            }
        // handler must be non-null here or !! throws; 1900 ms outlasts both pulses, so each
        // finishes and resets before the next run.
        button.handler!!.postDelayed(this, 1900)
    }
}
