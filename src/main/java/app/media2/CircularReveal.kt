/*
 * Plays a circular reveal on a view from a chosen point and calls the end action when it finishes.
 * The view is made visible first in every case, and endAction runs either from the animator's end
 * callback or at once.
 */
package app.media2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import kotlin.math.hypot

/**
 * The circular reveal the call screens play when a call is answered: the view grows from a point
 * to its full size, then endAction runs. A view that is not laid out yet (or not attached) can't be
 * animated, so it is only shown and endAction runs at once.
 */
object CircularReveal {

    /** Reveals the view from its centre. */
    fun reveal(view: View, endAction: () -> Unit) {
        start(view, view.width / 2, view.height / 2, endAction)
    }

    /** Reveals the view from its bottom centre, where the answer controls sit. */
    fun revealRoot(view: View, endAction: () -> Unit) {
        start(view, view.width / 2, view.height, endAction)
    }

    private fun start(view: View, cx: Int, cy: Int, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        if (!view.isAttachedToWindow || view.width == 0 || view.height == 0) {
            onEnd()
            return
        }
        // The diagonal is the farthest a corner can be from any point inside the view, so the
        // circle covers the view from either start point; a 300x400 view gets 500.
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }
            })
            start()
        }
    }
}
