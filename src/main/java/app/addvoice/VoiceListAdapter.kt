/*
 * Shows voice files in a RecyclerView with a single selected item, swipe-to-reveal delete and
 * append support. Each bind wires the click handlers, fills the texts and icon, and ties the swipe
 * layout's state to the item's path through ViewBinderHelper. A card tap moves the selection to
 * that item and reports it through itemClickListener. The delete button asks for confirmation and
 * passes the item and its position to removeListener, and removeItem drops a row by position.
 * Items are cast to Selectable and the list to MutableList, so both must hold.
 */
package app.addvoice

import android.annotation.SuppressLint
import android.support.core.view.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.swipe2.ViewBinderHelper
import app.ui.binding.VoiceItemBinding
import selection.Selectable
import app.model.FileInfo

class VoiceListAdapter(view: RecyclerView) : BindingListAdapter<FileInfo, VoiceItemBinding>(view) {

    var itemClickListener: ((FileInfo) -> Unit)? = null
    var removeListener: ((Pair<FileInfo, Int>) -> Unit)? = null
    private val selectionHelper = ViewBinderHelper()

    override fun bind(item: FileInfo, binding: VoiceItemBinding, pos: Int) {
        // The position is looked up again at click time because rows shift after removals; pos is
        // used only when items is null.
        binding.itemCard.setOnClickListener { handleItemClick(item, items?.indexOf(item) ?: pos, it) }
        binding.deleteButton.setOnClickListener { handleItemSelect(item, items?.indexOf(item) ?: pos, it) }
        binding.voiceImage.setImageResource(item.iconFileRes)
        binding.nameText.text = item.name
        binding.sizeText.text = item.size
        // Every item must also implement Selectable, or this cast throws ClassCastException.
        binding.selectRadio.isChecked = (item as Selectable).isSelector
        binding.timeText.text = item.time
        selectionHelper.bind(binding.swipeLayout, item.path)
        // Items that are not recordings keep the swipe locked, so dragging cannot reveal their
        // delete button.
        val lock = !item.isRecord
        binding.swipeLayout.setLockDrag(lock)
    }

    override fun createBinding(parent: ViewGroup): VoiceItemBinding {
        return parent.inflateBinding(VoiceItemBinding::inflate)
    }

    private fun handleItemClick(item: FileInfo, position: Int, v: View) {
        // Clearing first keeps at most one item selected before this one is marked.
        clearSelection()
        (item as Selectable).isSelector = true
        notifyItemChanged(position)
        itemClickListener?.invoke(item)

    }

    private fun handleItemSelect(item: FileInfo, position: Int, v: View) {
        confirmDelete(item, position, onDelete = {
            removeListener?.invoke(it)
        })
    }

    fun removeItem(pair: Pair<FileInfo, Int>) {
        selectionHelper.removeState(pair.first.id.toString())
        val list = items ?: return
        if (list.isEmpty()) return
        val position = pair.second
        (list as MutableList<FileInfo>).removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearSelection() {
        // Returns at once when there is no list, and stops at the first selected item since at
        // most one is selected.
        for (item in items ?: return) {
            val selector = item as Selectable
            if (selector.isSelector) {
                selector.isSelector = false
                items?.let {
                    notifyItemChanged(it.indexOf(item))
                }
                break
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<FileInfo>?) {
        // If the backing list is immutable, the first add throws UnsupportedOperationException,
        // which is caught and logged, leaving the list unchanged.
        try {
            val oldList = items
            // Nothing is appended when either the current list or the new list is null or empty.
            if (oldList.isNullOrEmpty() || list.isNullOrEmpty()) {
                return
            }
            list.forEach {
                (items as MutableList<FileInfo>).add(it)
            }
            notifyDataSetChanged()
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        }
    }
}
