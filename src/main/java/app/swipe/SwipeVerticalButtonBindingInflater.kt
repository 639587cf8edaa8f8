/*
 * Exposes the binding's one-argument inflate as a (LayoutInflater) -> binding function object for
 * callers needing one.
 */
package app.swipe

import android.view.LayoutInflater
import app.ui.binding.SwipeVerticalButtonBinding

object SwipeVerticalButtonBindingInflater: (LayoutInflater) -> SwipeVerticalButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater): SwipeVerticalButtonBinding = SwipeVerticalButtonBinding.inflate(layoutInflater)
}
