/*
 * Base RecyclerView adapter that attaches itself to the list passed to its constructor, so
 * creating a subclass instance is enough to show it. Each view holder wraps a ViewBinding made by
 * createBinding. On bind, the holder runs the base holder's bind first, then passes the item, its
 * binding and its adapter position to the subclass's bind. confirmDelete shows a delete prompt
 * using the same list's context.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding2.BindingAdapter
import app.ui.binding2.BindingViewHolder
import dev.qt.hdl.fakecallandsms.R
import dialog.DialogHelper

abstract class BindingListAdapter<T, V : ViewBinding>(view: RecyclerView) : BindingAdapter<T>() {
    private val listView: RecyclerView = view

    init {
        view.setAdapter(this)
    }

    inner class BoundViewHolder(private val binding: V) : BindingViewHolder<T>(binding) {

        override fun bind(item: T) {
            super.bind(item)
            // The position is read when the holder is bound, so it is the holder's position in
            // this adapter at that moment.
            this@BindingListAdapter.bind(item, binding, bindingAdapterPosition)
        }
    }

    abstract fun createBinding(parent: ViewGroup): V


    abstract fun bind(item: T, binding: V, adapterPosition: Int)

    open fun confirmDelete(item: T, position: Int, onDelete: (Pair<T, Int>) -> Unit) {
        val context = listView.context
        DialogHelper(context).showConfirmDialogWithButtons(null,
            listView.context.getString(R.string.message_delete),
            listView.context.getString(R.string.btn_delete),
            listView.context.getString(R.string.btn_cancel),
            R.color.lightRed,
            {
                // The item and position are the values captured when confirmDelete was called.
                onDelete.invoke(Pair(item, position))
            }
        )
    }

    /**
     * Final so every holder is a BoundViewHolder, which keeps the bind routing above in place for
     * all subclasses.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = createBinding(parent)
        return BoundViewHolder(binding)
    }
}
