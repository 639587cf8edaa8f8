package app.swipe

import android.view.LayoutInflater
import dev.qt.hdl.fakecallandsms.databinding.ViewSwipeButtonInfinixBinding

/**
 * Inflates the Infinix layout with no parent; the caller attaches the root.
 */
object InfinixSwipeButtonBindingInflater : (LayoutInflater) -> ViewSwipeButtonInfinixBinding {
    override fun invoke(layoutInflater: LayoutInflater): ViewSwipeButtonInfinixBinding = ViewSwipeButtonInfinixBinding.inflate(layoutInflater)
}
