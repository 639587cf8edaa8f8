/*
 * Wraps the binding's three-argument inflate as a function object; the parent and attach flag pass
 * straight through unchanged.
 */
package app.swipe

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.HuaweiSwipeBinding

object HuaweiSwipeButtonBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> HuaweiSwipeBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, addParent: Boolean): HuaweiSwipeBinding = HuaweiSwipeBinding.inflate(layoutInflater, parent, addParent)

}
