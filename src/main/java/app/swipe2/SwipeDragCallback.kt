/*
 * Drives a SwipeRevealLayout's drag through ViewDragHelper. A touch or opposite-edge drag captures
 * the main view, and the clamps keep it on dragEdge's axis within the secondary view's size. Each
 * move reports closed, opened or slide progress to the swipe listener, and on release fling
 * velocity or the halfway pivot picks open or close. Shared state such as last position, state and
 * isAborted lives on the layout.
 */
package app.swipe2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import dev.qt.hdl.fakecallandsms.views.widgets.swipelayout.SwipeRevealLayout
import kotlin.math.max
import kotlin.math.min

// Drag edges 1 and 2 are horizontal, 4 and 8 are vertical.
class SwipeDragCallback(
    private val layout: SwipeRevealLayout
) : ViewDragHelper.Callback() {

    override fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
        dx: Int,
        dy: Int
    ) {
        super.onViewPositionChanged(changedView, left, top, dx, dy)
        // Mode 1 moves the secondary view by the main view's delta on the drag axis; other modes
        // leave it in place.
        if (layout.mode == 1) {
            if (layout.dragEdge == 1 || layout.dragEdge == 2) {
                layout.secondaryView!!.offsetLeftAndRight(dx)
            } else {
                layout.secondaryView!!.offsetTopAndBottom(dy)
            }
        }
        // Compared with the position saved at the end of the previous call, so the listener fires
        // only on real movement.
        val isMoved = layout.mainView!!.left != layout.lastMainLeft || layout.mainView!!.top != layout.lastMainTop
        // Notify the swipe listener once the main view has moved
        if (layout.swipeListener != null && isMoved) {
            if (layout.mainView!!.left == layout.rectMainClose.left && layout.mainView!!.top == layout.rectMainClose.top) {
                layout.swipeListener!!.onClosed(layout)
            } else if (layout.mainView!!.left == layout.rectMainOpen.left && layout.mainView!!.top == layout.rectMainOpen.top) {
                layout.swipeListener!!.onOpened(layout)
            } else {
                layout.swipeListener!!.onSlide(layout, slideOffset)
            }
        }
        layout.lastMainLeft = layout.mainView!!.left
        layout.lastMainTop = layout.mainView!!.top
        ViewCompat.postInvalidateOnAnimation(layout)
    }

    /**
     * Always returns false but captures the main view itself, so a drag starting on any child
     * moves the main view; a locked drag captures nothing.
     */
    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        layout.isAborted = false
        if (layout.isDragLocked()) {
            return false
        }
        layout.dragHelper!!.captureChildView(layout.mainView!!, pointerId)
        return false
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        // Velocities are converted to dp before comparing. With a minFlingVelocity of 300, 400
        // counts as a rightward fling and -400 as a leftward one.
        val pivotHorizontal = layout.pxToDp(xvel.toInt()) >= layout.minFlingVelocity
        val isLeft = layout.pxToDp(xvel.toInt()) <= -layout.minFlingVelocity
        val pivotVertical = layout.pxToDp(yvel.toInt()) <= -layout.minFlingVelocity
        val isTop = layout.pxToDp(yvel.toInt()) >= layout.minFlingVelocity
        val halfwayHorizontal = layout.halfwayPivotHorizontal
        val halfwayVertical = layout.halfwayPivotVertical
        // For edge 1, a rightward fling opens; a leftward fling or a main left short of the
        // halfway pivot closes; anything else opens.
        when (layout.dragEdge) {
            1 -> when {
                pivotHorizontal -> layout.open(true)
                isLeft || layout.mainView!!.left < halfwayHorizontal -> layout.close(true)
                else -> layout.open(true)
            }
            2 -> when {
                pivotHorizontal -> layout.close(true)
                !isLeft && layout.mainView!!.right >= halfwayHorizontal -> layout.close(true)
                else -> layout.open(true)
            }
            4 -> when {
                pivotVertical -> layout.close(true)
                !isTop && layout.mainView!!.top < halfwayVertical -> layout.close(true)
                else -> layout.open(true)
            }
            8 -> when {
                pivotVertical -> layout.open(true)
                isTop || layout.mainView!!.bottom >= halfwayVertical -> layout.close(true)
                else -> layout.open(true)
            }
        }
    }

    override fun onViewDragStateChanged(state: Int) {
        super.onViewDragStateChanged(state)
        val currentDragState = layout.state
        when (state) {
            // Idle (0) stores 0 when the main view rests at its closed position on the drag axis
            // and 2 otherwise; dragging (1) stores 4; settling leaves the state unchanged.
            0 -> layout.state = if (layout.dragEdge == 1 || layout.dragEdge == 2) {
                if (layout.mainView!!.left == layout.rectMainClose.left) 0 else 2

            } else {
                if (layout.mainView!!.top == layout.rectMainClose.top) 0 else 2
            }

            1 -> layout.state = 4
        }
        // Fires only on an actual change and not after an abort.
        if (layout.onDragStateChange != null && !layout.isAborted && currentDragState != layout.state) {
            layout.onDragStateChange?.invoke(layout.state)
        }
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = when (layout.dragEdge) {
        // Edge 1 keeps left between closed left and closed left plus the secondary width. With 0
        // and 200, 250 becomes 200 and -30 becomes 0; edge 2 mirrors this below closed left.
        1 -> max(min(left, layout.rectMainClose.left + layout.secondaryView!!.width), layout.rectMainClose.left)
        2 -> max(min(left, layout.rectMainClose.left), layout.rectMainClose.left - layout.secondaryView!!.width)
        else -> child.left
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = when (layout.dragEdge) {
        4 -> max(min(top, layout.rectMainClose.top + layout.secondaryView!!.height), layout.rectMainClose.top)
        8 -> max(min(top, layout.rectMainClose.top), layout.rectMainClose.top - layout.secondaryView!!.height)
        else -> child.top
    }

    /**
     * Share of the secondary view's size moved from closed toward open, e.g. 50 px over a 200 px
     * secondary view gives 0.25.
     */
    private val slideOffset: Float
        get() = when (layout.dragEdge) {
            1 -> (layout.mainView!!.left - layout.rectMainClose.left) / layout.secondaryView!!.width.toFloat()
            2 -> (layout.rectMainClose.left - layout.mainView!!.left) / layout.secondaryView!!.width.toFloat()
            4 -> (layout.mainView!!.top - layout.rectMainClose.top) / layout.secondaryView!!.height.toFloat()
            8 -> (layout.rectMainClose.top - layout.mainView!!.top) / layout.secondaryView!!.height.toFloat()
            else -> 0f
        }

    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        super.onEdgeDragStarted(edgeFlags, pointerId)
        if (layout.isDragLocked()) {
            return
        }
        // Capture starts only when the touched edge (left 1, right 2, top 4, bottom 8) is opposite
        // dragEdge, e.g. dragEdge 2 with a left-edge drag.
        val edgeStartLeft = layout.dragEdge == 2 && edgeFlags == 1
        val edgeStartRight = layout.dragEdge == 1 && edgeFlags == 2
        val edgeStartBottom = layout.dragEdge == 8 && edgeFlags == 4
        val edgeStartTop = layout.dragEdge == 4 && edgeFlags == 8
        if (edgeStartLeft || edgeStartRight || edgeStartBottom || edgeStartTop) {
            layout.dragHelper!!.captureChildView(layout.mainView!!, pointerId)
        }
    }

}
