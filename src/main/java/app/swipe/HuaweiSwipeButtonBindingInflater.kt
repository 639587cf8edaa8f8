package app.swipe

import android.view.LayoutInflater
import android.view.ViewGroup
import dev.qt.hdl.fakecallandsms.databinding.ViewSwipeButtonHuaweiBinding

/**
 * With addParent false the parent only supplies layout params; the caller attaches the root.
 */
object HuaweiSwipeButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewSwipeButtonHuaweiBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, addParent: Boolean): ViewSwipeButtonHuaweiBinding = ViewSwipeButtonHuaweiBinding.inflate(layoutInflater, parent, addParent)

}
