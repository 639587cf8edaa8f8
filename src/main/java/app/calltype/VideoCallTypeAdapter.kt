/*
 * Lists call-type icons with single selection, kept in each item's Selectable flag. A click clears
 * the previously selected item, marks the clicked one, redraws its row and then reports it to the
 * listener.
 */
package app.calltype

import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.IconItem
import app.ui.setDebouncedClickListener
import app.ui.binding.VideoCallTypeItemBinding
import selection.Selectable

class VideoCallTypeAdapter(view: RecyclerView) :
    BindingListAdapter<IconItem, VideoCallTypeItemBinding>(view) {


    private var onItemClickListener: ((IconItem) -> Unit)? = null


    override fun bind(item: IconItem, binding: VideoCallTypeItemBinding, position: Int) {
        binding.root.setDebouncedClickListener {
            // Clearing comes first so the new mark survives; clicking the already selected item
            // clears it and selects it again, notifying its row twice.
            clearSelection()
            (item as Selectable).isSelector = true
            notifyItemChanged(position)
            onItemClickListener?.invoke(item)
        }

        // Every item must implement Selectable, or these casts throw.
        binding.itemView.isSelected = (item as Selectable).isSelector
        binding.imgType.setImageResource(item.icon)
    }

    override fun createBinding(parent: ViewGroup): VideoCallTypeItemBinding {
        return parent.inflateBinding(VideoCallTypeItemBinding::inflate)
    }

    fun setOnItemClickListener(onItemClickListener: ((IconItem) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    // Deselects the first selected item and refreshes its row
    fun clearSelection() {
        items?.forEach {
            if (!(it as Selectable).isSelector) {
                return@forEach
            }
            (it as Selectable).isSelector = false
            (items ?: return)
                .indexOf(it)
                .let { index -> notifyItemChanged(index) }
            // Returning here stops after the first match, so at most one item is expected to be
            // selected at a time; a null item list does nothing.
            return
        }
    }
}
