/*
 * Wraps the binding's three-argument inflate as a function object; the parent and attach flag are
 * passed through as given.
 */
package app.swipe

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.SwipeVivoButtonBinding

object VivoSwipeButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SwipeVivoButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, addParent: Boolean): SwipeVivoButtonBinding = SwipeVivoButtonBinding.inflate(layoutInflater, parent, addParent)
}
