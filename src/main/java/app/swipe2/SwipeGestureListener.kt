package app.swipe2

import android.view.GestureDetector
import android.view.MotionEvent
import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout

class SwipeGestureListener(
    private val layout: SwipeRevealLayout
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * Records whether this gesture has passed the drag threshold. It is reset on every down event.
     */
    private var scrollStarted = false
    override fun onDown(e: MotionEvent): Boolean {
        layout.isScrolling = false
        scrollStarted = false
        return true
    }

    /**
     * Triggers when user interaction has ended and there's still velocity left.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        layout.isScrolling = true
        return false
    }

    /**
     * Check if we are scrolling more than a certain threshold. If we are,
     * request to disable parent's touch system
     */
    override fun onScroll(
        originalEvent: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        layout.isScrolling = true
        if (layout.parent != null) {
            var disallowIntercept = true
            // Until the distance to the closest edge reaches dragDist, the parent may still
            // intercept. Once it is reached, interception stays blocked for the rest of the
            // gesture.
            if (!scrollStarted) {
                disallowIntercept = layout.distToClosestEdge >= layout.dragDist
                if (disallowIntercept) scrollStarted = true
            }
            layout.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
        return false
    }
}
