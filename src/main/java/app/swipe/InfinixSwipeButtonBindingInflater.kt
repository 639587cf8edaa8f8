/*
 * Exposes the binding's one-argument inflate as a (LayoutInflater) -> binding function object.
 */
package app.swipe

import android.view.LayoutInflater
import app.ui.binding.SwipeButtonBinding

object InfinixSwipeButtonBindingInflater : (LayoutInflater) -> SwipeButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater): SwipeButtonBinding = SwipeButtonBinding.inflate(layoutInflater)
}
