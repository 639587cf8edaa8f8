/*
 * Lays out two stacked children and lets a ViewDragHelper slide the main one off the secondary
 * along one edge. onLayout places the children, computes the closed and open rectangles, and
 * re-applies a settled state. open and close either start a smooth slide, which computeScroll
 * advances frame by frame, or jump there at once. Touches go to the helper and the gesture
 * detector. The public fields are left open for SwipeDragCallback and SwipeGestureListener, which
 * both receive this layout.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.swipelayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import app.swipe2.SwipeDragCallback
import app.swipe2.SwipeGestureListener
import dev.qt.hdl.fakecallandsms.R
import kotlin.math.max
import kotlin.math.min

/**
 * A row with two children: the first is the secondary view (the actions), the second the main
 * view, which is dragged from the drag edge to reveal the first. [SwipeDragCallback] moves the
 * main view and [SwipeGestureListener] keeps the parent from scrolling during a drag.
 *
 * Drag edges: 1 left, 2 right, 4 top, 8 bottom. Modes: 0 the secondary view stays under the main
 * one, 1 it moves with it. States: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    interface SwipeListener {
        fun onClosed(view: SwipeRevealLayout)
        fun onOpened(view: SwipeRevealLayout)
        fun onSlide(view: SwipeRevealLayout, slideOffset: Float)
    }

    var mainView: View? = null
    var secondaryView: View? = null

    /**
     * The main view's closed and open bounds are recomputed on every layout by initRects.
     */
    val rectMainClose = Rect()
    val rectMainOpen = Rect()
    private val rectSecClose = Rect()
    private val rectSecOpen = Rect()

    /**
     * The default is the left edge; an XML attribute can override it in init.
     */
    var dragEdge = 1
    var mode = 0
    var state = 0
    /**
     * This is the main view's position at the end of the last layout pass.
     */
    var lastMainLeft = 0
    var lastMainTop = 0
    /**
     * It is set true by a move without animation and false again at the start of each open or
     * close.
     */
    var isAborted = false
    var isScrolling = false

    /** Fling speed, in dp per second, that opens or closes whatever the position. */
    var minFlingVelocity = 300

    /** Drag distance, in px, after which the parent may no longer intercept. */
    var dragDist = 0

    var swipeListener: SwipeListener? = null
    var onDragStateChange: ((Int) -> Unit)? = null

    var dragHelper: ViewDragHelper? = null
    private val gestureDetector: GestureDetectorCompat
    private var lockDrag = false

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
            dragEdge = a.getInteger(R.styleable.SwipeRevealLayout_dragEdge, 1)
            mode = a.getInteger(R.styleable.SwipeRevealLayout_mode, 0)
            a.recycle()
        }
        // This is 1 dp in pixels, truncated: at density 2.625 it is 2 px.
        dragDist = (resources.displayMetrics.density * 1).toInt()
        // Edge tracking is turned on for all four edges, so edge drags reach the callback whatever
        // dragEdge is.
        dragHelper = ViewDragHelper.create(this, 1.0f, SwipeDragCallback(this)).apply {
            setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL)
        }
        gestureDetector = GestureDetectorCompat(context, SwipeGestureListener(this))
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    /**
     * While locked, onInterceptTouchEvent falls back to ViewGroup's default and the helper gets no
     * events.
     */
    fun isDragLocked(): Boolean = lockDrag

    /**
     * The result is truncated: 25 px at density 2 gives 12.
     */
    fun pxToDp(px: Int): Int = (px / resources.displayMetrics.density).toInt()

    val halfwayPivotHorizontal: Int
        get() = if (dragEdge == 1) rectMainClose.left + secondaryView!!.width / 2
        else rectMainClose.right - secondaryView!!.width / 2

    val halfwayPivotVertical: Int
        get() = if (dragEdge == 4) rectMainClose.top + secondaryView!!.height / 2
        else rectMainClose.bottom - secondaryView!!.height / 2

    /**
     * How far the main view is from the nearer of its closed and open positions.
     */
    val distToClosestEdge: Int
        get() {
            val main = mainView!!
            val secondary = secondaryView!!
            return when (dragEdge) {
                // For the left edge, main.left at 60 with a secondary width of 200 gives min(60,
                // 140) = 60, so the closed position is nearer.
                1 -> min(main.left - rectMainClose.left, rectMainClose.left + secondary.width - main.left)
                2 -> min(main.right - (rectMainClose.right - secondary.width), rectMainClose.right - main.right)
                4 -> min(main.bottom - (rectMainClose.top + secondary.height), rectMainClose.top + secondary.height - main.top)
                else -> min(rectMainClose.bottom - main.bottom, main.bottom - (rectMainClose.bottom - secondary.height))
            }
        }

    fun open(animation: Boolean) {
        isAborted = false
        // The end state is 2 (open) and the moving state is 3 (opening).
        moveTo(animation, rectMainOpen, rectSecOpen, 2, 3)
    }

    fun close(animation: Boolean) {
        isAborted = false
        moveTo(animation, rectMainClose, rectSecClose, 0, 1)
    }

    private fun moveTo(animation: Boolean, mainRect: Rect, secRect: Rect, endState: Int, movingState: Int) {
        val main = mainView
        // An animation needs a main view; without one, the jump branch runs.
        if (animation && main != null) {
            state = movingState
            // smoothSlideViewTo only starts the settle; computeScroll moves the view each frame.
            dragHelper!!.smoothSlideViewTo(main, mainRect.left, mainRect.top)
            onDragStateChange?.invoke(state)
        } else {
            // A move without animation ends any drag at once; the listener is not told.
            isAborted = true
            state = endState
            // abort stops any settle in progress before the views are placed directly.
            dragHelper!!.abort()
            main?.layout(mainRect.left, mainRect.top, mainRect.right, mainRect.bottom)
            secondaryView?.layout(secRect.left, secRect.top, secRect.right, secRect.bottom)
        }
        // The invalidate leads to computeScroll, which continues a settle when one was started.
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Child 0 is the secondary view and child 1 the main view. A single child becomes the main
        // view, and onLayout then stops before computing any rectangles.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The layout is as large as its largest child plus padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = max(width, child.measuredWidth)
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val left = paddingLeft
        val top = paddingTop
        val right = r - l - paddingRight
        val bottom = b - t - paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Each child is clamped to the content area.
            val w = min(child.measuredWidth, right - left)
            val h = min(child.measuredHeight, bottom - top)
            // The secondary view sits against the drag edge; the main view fills from the start.
            when (dragEdge) {
                // For the right edge, a child 150 wide in a content area ending at 400 is placed
                // at 250 to 400.
                2 -> child.layout(right - w, top, right, top + h)
                8 -> child.layout(left, bottom - h, left + w, bottom)
                else -> child.layout(left, top, left + w, top + h)
            }
        }
        val main = mainView ?: return
        val secondary = secondaryView ?: return
        // In mode 1 the secondary view is pushed past the drag edge so it slides in with the main
        // view. For the left edge with width 200, it sits at -200 to 0.
        if (mode == 1) {
            when (dragEdge) {
                1 -> secondary.offsetLeftAndRight(-secondary.width)
                2 -> secondary.offsetLeftAndRight(secondary.width)
                4 -> secondary.offsetTopAndBottom(-secondary.height)
                8 -> secondary.offsetTopAndBottom(secondary.height)
            }
        }
        // The rectangles come from the positions just set, so the closed rectangle is exactly the
        // laid-out position.
        initRects(main, secondary)
        // A layout pass during a drag or a settle leaves the views where they are.
        when (state) {
            // Layout has just reset the children, so a settled state is applied again without
            // animation.
            0 -> close(false)
            2 -> open(false)
        }
        lastMainLeft = main.left
        lastMainTop = main.top
    }

    private fun initRects(main: View, secondary: View) {
        rectMainClose.set(main.left, main.top, main.right, main.bottom)
        rectSecClose.set(secondary.left, secondary.top, secondary.right, secondary.bottom)
        // For the left edge with a secondary width of 200, the open rectangle is the closed one
        // moved 200 to the right.
        val dx = when (dragEdge) { 1 -> secondary.width; 2 -> -secondary.width; else -> 0 }
        val dy = when (dragEdge) { 4 -> secondary.height; 8 -> -secondary.height; else -> 0 }
        rectMainOpen.set(rectMainClose)
        rectMainOpen.offset(dx, dy)
        rectSecOpen.set(rectSecClose)
        // In mode 0 the secondary view does not move, so its open rectangle equals its closed one.
        if (mode == 1) rectSecOpen.offset(dx, dy)
    }

    override fun computeScroll() {
        // The helper returns true while settling, so another frame is requested until the view
        // arrives.
        if (dragHelper!!.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked()) return super.onInterceptTouchEvent(ev)
        dragHelper!!.processTouchEvent(ev)
        gestureDetector.onTouchEvent(ev)
        // A touch during a settle is taken by this layout, as is any touch once the helper is idle
        // while isScrolling is set.
        val settling = dragHelper!!.viewDragState == ViewDragHelper.STATE_SETTLING
        val idleAfterScrolled = dragHelper!!.viewDragState == ViewDragHelper.STATE_IDLE && isScrolling
        return settling || idleAfterScrolled
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        dragHelper!!.processTouchEvent(event)
        // Always returning true keeps the rest of the gesture coming to the drag helper.
        return true
    }
}
