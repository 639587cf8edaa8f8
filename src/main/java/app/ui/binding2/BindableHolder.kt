/*
 * A holder keeps its current item and decides on each bind whether a new item replaces it.
 * BindingHelper.bindItem stores the first item directly; after that it asks the holder as
 * ItemComparator, or else the current item as ItemPredicate, and replaces the item only when the
 * answer is false.
 */
package app.ui.binding2

import androidx.annotation.CallSuper

interface BindableHolder<T> {
    fun setItem(item: T)

    val item: T?

    @CallSuper
    fun bind(newItem: T) {
        BindingHelper.bindItem(this, newItem)
    }

    fun onPayloads(payloads: Any?) {
        BindingHelper.bindPayloads(this, payloads)
    }

    fun onRecycled()

    object BindingHelper {
        @CallSuper
        fun <T> bindItem(holder: BindableHolder<T>, newItem: T) {
            val `object` = holder.item
            if (`object` == null) {
                holder.setItem(newItem)
                return
            }
            val same: Boolean = when {
                holder is ItemComparator<*> -> {
                    (holder as ItemComparator<T>).isSame(`object`, newItem)
                }
                `object` is ItemPredicate<*> -> {
                    (`object` as ItemPredicate<T>).test(newItem)
                }
                else -> {
                    // With neither rule in place, every later bind replaces the item.
                    false
                }
            }

            if (!same) holder.setItem(newItem)
        }

        fun <T> bindPayloads(holder: BindableHolder<T>, payloads: Any?) { }
    }
}
