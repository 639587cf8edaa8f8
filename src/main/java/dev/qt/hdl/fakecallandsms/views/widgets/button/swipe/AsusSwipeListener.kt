/*
 * Turns horizontal swipes on the Asus thumb into owner calls: each hides the hint icons first,
 * then left animates the reject side and right the answer side.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.content.Context

import app.gesture.GestureTouchListener

class AsusSwipeListener(private val owner: SwipeHorizontalButtonAsus, context: Context) : GestureTouchListener(context) {
    override fun onSwipeLeft() {
        owner.resetIcons()
        owner.animateSwipe(false)
    }

    override fun onSwipeRight() {
        owner.resetIcons()
        owner.animateSwipe(true)
    }
}
