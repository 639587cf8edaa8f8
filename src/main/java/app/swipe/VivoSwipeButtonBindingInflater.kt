package app.swipe

import android.view.LayoutInflater
import android.view.ViewGroup
import dev.qt.hdl.fakecallandsms.databinding.ViewSwipeButtonVivoBinding

/**
 * Takes parent and attach flag, so the root can be added to parent when addParent is true.
 */
object VivoSwipeButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewSwipeButtonVivoBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, addParent: Boolean): ViewSwipeButtonVivoBinding = ViewSwipeButtonVivoBinding.inflate(layoutInflater, parent, addParent)
}
