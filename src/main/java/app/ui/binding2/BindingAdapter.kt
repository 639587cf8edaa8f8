/*
 * Adapts a list to RecyclerView rows: it binds items into holders that implement BindableHolder,
 * tracks the attached RecyclerView, and forwards recycling to those holders.
 */
package app.ui.binding2

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

abstract class BindingAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var recyclerView: RecyclerView? = null
        private set

    var items: List<T>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(list) {
            // Any assignment, even of the same list or of null, redraws every row.
            field = list
            notifyDataSetChanged()
        }

    override fun getItemCount() = items?.size ?: 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.itemAnimator = null
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as? BindableHolder<T> ?: return
        // When items is null the count is 0, so RecyclerView asks for no position here.
        val `object` = items!![position]
        h.bind(`object`)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list goes whole to onPayloads instead of a full bind; an empty list
        // falls back to super, which calls the two-argument overload.
        if (!payloads.isEmpty()) {
            val h = holder as? BindableHolder<T>
            h?.onPayloads(payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val h = holder as? BindableHolder<T>
        h?.onRecycled()
    }
}
