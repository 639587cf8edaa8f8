/*
 * Wraps the binding's one-argument inflate as a function object, for use as a (LayoutInflater) ->
 * binding factory.
 */
package app.swipe

import android.view.LayoutInflater
import app.ui.binding.SwipeHorizontalButtonBinding

object AsusSwipeButtonBindingInflater : (LayoutInflater) -> SwipeHorizontalButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater): SwipeHorizontalButtonBinding = SwipeHorizontalButtonBinding.inflate(layoutInflater)
}
