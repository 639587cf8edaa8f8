/*
 * Each run pulses two images by scaling to 2x and fading out, resets them when done, and reposts
 * itself so the pulse repeats.
 */
package app.swipe

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonHuawei

class HuaweiSwipeAnimator(private val button: SwipeHorizontalButtonHuawei) : Runnable {

    override fun run() {
        // run makes the binding the receiver, so animImage1 and animImage2 resolve as its fields.
        button.binding.run {
            animImage1
                .animate()
                .scaleX(2f).scaleY(2f)
                .alpha(0f).setDuration(1000)
                .withEndAction {
                    animImage1.scaleX = 1f
                    animImage1.scaleY = 1f
                    animImage1.alpha = 1f
                }
            // A shorter 700 ms pulse against 1000 ms keeps the two images out of step.
            animImage2
                .animate().scaleX(2f)
                .scaleY(2f)
                .alpha(0f).setDuration(700)
                .withEndAction {
                    animImage2.scaleX = 1f
                    animImage2.scaleY = 1f
                    animImage2.alpha = 1f
                }
        }

        // A 1900 ms delay outlasts both pulses; with a null animHandler no repost happens and the
        // loop stops.
        button.animHandler?.postDelayed(this, 1900)
    }

}
