/*
 * A text view that fades between full and 20% opacity while its blink animation runs.
 * startAnimating replaces any running animation, and stopAnimating removes it.
 */
package dev.qt.hdl.fakecallandsms.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that blinks (fades out and in every 500 ms) between startAnimating and
 * stopAnimating.
 */
class TextViewBlink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun startAnimating() {
        val blink = AlphaAnimation(1f, 0.2f)
        blink.duration = 500
        // REVERSE with INFINITE makes each 500 ms fade out followed by a 500 ms fade back in, with
        // no end.
        blink.repeatMode = Animation.REVERSE
        blink.repeatCount = Animation.INFINITE
        startAnimation(blink)
    }

    fun stopAnimating() {
        clearAnimation()
        // Besides removing the animation, this sets the view's own alpha property to fully opaque.
        alpha = 1f
    }
}
