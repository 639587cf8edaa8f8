/*
 * A ViewHolder base that keeps the bound item in a private field, so setItem and the read-only
 * item property agree; binding and payloads go through BindableHolder.BindingHelper, as in the
 * interface defaults.
 */
package app.ui.binding2

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView), BindableHolder<T> {

    constructor(binding: ViewBinding) : this(binding.root)

    private var currentItem: T? = null

    final override val item: T?
        get() = currentItem

    @CallSuper
    override fun bind(newItem: T) {
        BindableHolder.BindingHelper.bindItem(this, newItem)
    }

    override fun setItem(item: T) {
        currentItem = item
    }

    override fun onPayloads(payloads: Any?) {
        BindableHolder.BindingHelper.bindPayloads(this, payloads)
    }

    override fun onRecycled() { }
}
