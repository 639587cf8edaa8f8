package app.calltype

import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.IconItem
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.databinding.ItemViewVideoCallTypeBinding
import dev.qt.hdl.fakecallandsms.model.support.ISelector

class VideoCallTypeAdapter(view: RecyclerView) :
    BindingListAdapter<IconItem, ItemViewVideoCallTypeBinding>(view) {


    private var onItemClickListener: ((IconItem) -> Unit)? = null


    override fun bindItem(item: IconItem, binding: ItemViewVideoCallTypeBinding, position: Int) {
        binding.root.setDebouncedClickListener {
            // Clearing before marking leaves at most one selected item after a click.
            clearSelection()
            (item as ISelector).isSelector = true
            k(position)
            onItemClickListener?.invoke(item)
        }

        // Every item must implement ISelector, or these casts throw.
        binding.itemView.isSelected = (item as ISelector).isSelector
        binding.imgType.setImageResource(item.icon)
    }

    override fun createBinding(parent: ViewGroup): ItemViewVideoCallTypeBinding {
        return parent.inflateBinding(ItemViewVideoCallTypeBinding::inflate)
    }

    fun setOnItemClickListener(onItemClickListener: ((IconItem) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }

    // Deselects the first selected item and refreshes its row
    fun clearSelection() {
        // Stops after the first selected item, so it assumes a single selection. A null list does
        // nothing.
        items?.forEach {
            if (!(it as ISelector).isSelector) {
                return@forEach
            }
            (it as ISelector).isSelector = false
            (items ?: return)
                .indexOf(it)
                .let { index -> k(index) }
            return
        }
    }
}
