package app.swipe

import android.view.LayoutInflater
import dev.qt.hdl.fakecallandsms.databinding.ViewSwipeVerticalButtonBinding

/**
 * Inflates with no parent; the caller must attach the root view itself.
 */
object SwipeVerticalButtonBindingInflater: (LayoutInflater) -> ViewSwipeVerticalButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater): ViewSwipeVerticalButtonBinding = ViewSwipeVerticalButtonBinding.inflate(layoutInflater)
}
