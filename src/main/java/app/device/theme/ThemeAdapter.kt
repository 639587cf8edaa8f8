/*
 * Lists SelectablePhoto theme items in a RecyclerView, binding each row's name, photo (with an
 * Android icon as placeholder) and selector image. A click unflags the previously selected item,
 * flags the clicked one, redraws both rows and hands the item to the listener given to
 * setItemSelectedListener. scrollToSelected then brings the flagged item into view.
 */
package app.device.theme

import android.support.core.view.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.SelectablePhoto
import app.ui.loadImage
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.ThemePickerItemBinding
import selection.Selectable

/**
 * Each item is cast to Selectable to read and set its selection flag, so every SelectablePhoto
 * given to this adapter must implement it.
 */
class ThemeAdapter(view: RecyclerView) : BindingListAdapter<SelectablePhoto, ThemePickerItemBinding>(view) {

    private var itemSelectedListener: ((SelectablePhoto) -> Unit)? = null
    override fun bind(item: SelectablePhoto, binding: ThemePickerItemBinding, position: Int) {
        // position is captured when the row is bound, so a click uses the index from the last bind
        // of this row.
        binding.root.setDebouncedClickListener {
            onItemClicked(item, position, it)
        }
        binding.txtNameDevice.text = item.name
        binding.imgTheme.loadImage(item.photoRes, R.drawable.ic_android_24px)
        binding.imgSelector.setImageResource(item.imageSelect)
    }

    private fun onItemClicked(item: SelectablePhoto, position: Int, view: View) {
        // Runs before the new flag is set, so the old row is unflagged and redrawn first; without
        // it two rows could show as selected.
        clearSelection()
        (item as Selectable).isSelector = true
        // Only the clicked row is rebound here; clearSelection has already refreshed the
        // previously flagged row.
        notifyItemChanged(position)
        val listener =itemSelectedListener
        listener ?.invoke(item)
    }

    fun scrollToSelected() {
        // Calls scrollToPosition for every flagged element, not only the first one found.
        items ?.forEachIndexed { index , element ->
            if ((element as Selectable).isSelector) {
                recyclerView?.scrollToPosition(index)
            }
        }
    }

    fun setItemSelectedListener(listener: ((SelectablePhoto) -> Unit)?)  {
        this.itemSelectedListener =listener
    }

    fun clearSelection() {
        // With no items there is nothing to unflag.
        if (items == null) {
            return
        }
        for (i in items!!) {
            val selectable = i as Selectable
            if (selectable.isSelector) {
                selectable.isSelector = false
                // The row index is recovered with indexOf, which returns the first element equal
                // to the flagged one.
                items?.let {  notifyItemChanged(it.indexOf(i)) }
                // Stops at the first flagged item, relying on onItemClicked keeping at most one
                // item flagged.
                break
            }
        }
    }

    override fun createBinding(parent: ViewGroup): ThemePickerItemBinding {
        return parent.inflateBinding(ThemePickerItemBinding::inflate)
    }
}
