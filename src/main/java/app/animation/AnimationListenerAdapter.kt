/*
 * Supplies no-op start and end callbacks, so subclasses need only implement onAnimationRepeat.
 */
package app.animation

import android.view.animation.Animation

abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = Unit
}
