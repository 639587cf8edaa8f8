package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Maps the finished Huawei swipe: true reports onSwipeLeft, false reports onSwipeDown.
 */
class AnimationEndListener(val isAnswer: Boolean, private val owner: SwipeHorizontalButtonHuawei) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        if (isAnswer) {
            // owner.callPhoneListener is read when the animation ends, so a listener set during it
            // still gets the call.
            owner.callPhoneListener?.onSwipeLeft()
        } else {
            owner.callPhoneListener?.onSwipeDown()
        }
    }
}
