package app.swipe

import android.view.LayoutInflater
import dev.qt.hdl.fakecallandsms.databinding.ViewSwipeHorizontalButtonAsusBinding

/**
 * Inflates the Asus swipe layout with no parent; the caller attaches the root.
 */
object AsusSwipeButtonBindingInflater : (LayoutInflater) -> ViewSwipeHorizontalButtonAsusBinding {
    override fun invoke(layoutInflater: LayoutInflater): ViewSwipeHorizontalButtonAsusBinding = ViewSwipeHorizontalButtonAsusBinding.inflate(layoutInflater)
}
