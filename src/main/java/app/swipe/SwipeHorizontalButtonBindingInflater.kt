/*
 * Exposes the binding's one-argument inflate as a function object that can be passed as a
 * (LayoutInflater) -> binding factory.
 */
package app.swipe

import android.view.LayoutInflater
import app.ui.binding.ViewSwipeHorizontalButtonBinding

object SwipeHorizontalButtonBindingInflater: (LayoutInflater) -> ViewSwipeHorizontalButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater): ViewSwipeHorizontalButtonBinding = ViewSwipeHorizontalButtonBinding.inflate(layoutInflater)
}
