package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.content.Context

import app.gesture.GestureTouchListener

/**
 * Forwards horizontal swipes on the Huawei thumb to its owner: each clears the hint views, then a
 * right swipe slides to the answer side and a left one to the other.
 */
class HuaweiSwipeListener(private val owner: SwipeHorizontalButtonHuawei, context: Context) : GestureTouchListener(context) {
    override fun onSwipeLeft() {
        owner.resetViews()
        owner.animateSwipe(false)
    }

    override fun onSwipeRight() {
        owner.resetViews()
        owner.animateSwipe(true)
    }
}
