/*
 * Turns raw touches on a view into four directional swipe callbacks. The touch listener hands
 * every MotionEvent to a GestureDetector built with its inner listener. That listener claims each
 * down event so the fling that follows is delivered. It then classifies the fling by its dominant
 * axis and calls the matching open hook when both distance and velocity exceed 100. Subclasses
 * override only the hooks they need, and the defaults do nothing.
 */
package app.gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

@Suppress("unused", "SameParameterValue")
open class GestureTouchListener(ctx: Context) : View.OnTouchListener {
    companion object {
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    private val detector: GestureDetector = GestureDetector(ctx, GestureFlingListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The detector's result becomes the listener's result, so the view treats the event as
        // consumed whenever the detector handled it.
        return detector.onTouchEvent(event)
    }


    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeUp() {}
    open fun onSwipeDown() {}

    inner class GestureFlingListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            // Returning true marks the down event as consumed, so the view keeps sending the rest
            // of the gesture and onFling can fire.
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float
        ): Boolean {
            try {
                // With no start event the start is taken as 0, so the distance becomes e2's raw
                // coordinate.
                val distanceY = e2.y - (e1?.y ?: 0f)
                val distanceX = e2.x - (e1?.x ?: 0f)
                // Equal distances go to the vertical branch. For example, dx=150, dy=-40 and
                // velocityX=800 gives a right swipe.
                if (abs(distanceX) > abs(distanceY)) {
                    if (abs(distanceX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceX > 0) onSwipeRight() else onSwipeLeft()
                        return true
                    }
                } else {
                    if (abs(distanceY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceY > 0) onSwipeDown() else onSwipeUp()
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // This is reached when the larger axis falls short of either threshold or an exception
            // was caught.
            return false
        }
    }
}
