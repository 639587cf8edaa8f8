/*
 * Declares the left and down swipe handlers an implementer must provide.
 */
package app.gesture

interface SwipeCallback {
    fun onSwipeLeft()
    fun onSwipeDown()
}
