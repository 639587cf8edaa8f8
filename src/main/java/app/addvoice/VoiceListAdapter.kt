package app.addvoice

import android.annotation.SuppressLint
import android.support.core.view.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.swipe2.ViewBinderHelper
import dev.qt.hdl.fakecallandsms.databinding.ItemViewVoiceBinding
import dev.qt.hdl.fakecallandsms.model.support.ISelector
import dev.qt.hdl.fakecallandsms.model.ui.IVoice

class VoiceListAdapter(view: RecyclerView) : BindingListAdapter<IVoice, ItemViewVoiceBinding>(view) {

    var itemClickListener: ((IVoice) -> Unit)? = null
    var removeListener: ((Pair<IVoice, Int>) -> Unit)? = null
    private val selectionHelper = ViewBinderHelper()

    override fun bindItem(item: IVoice, binding: ItemViewVoiceBinding, pos: Int) {
        binding.itemCard.setOnClickListener { handleItemClick(item, pos, it) }
        binding.deleteButton.setOnClickListener { handleItemSelect(item, pos, it) }
        binding.voiceImage.setImageResource(item.iconFileRes)
        binding.nameText.text = item.name
        binding.sizeText.text = item.size
        // Every item must also implement ISelector, or this cast throws ClassCastException.
        binding.selectRadio.isChecked = (item as ISelector).isSelector
        binding.timeText.text = item.time
        // Swipe state is tracked per item path.
        selectionHelper.bindView(binding.swipeLayout, item.path)
        // Only recorded items can be dragged open to reveal the delete button.
        val lock = !item.isRecord
        binding.swipeLayout.setLockDrag(lock)
    }

    override fun createBinding(parent: ViewGroup): ItemViewVoiceBinding {
        return parent.inflateBinding(ItemViewVoiceBinding::inflate)
    }

    private fun handleItemClick(item: IVoice, position: Int, v: View) {
        // Only one item is selected at a time: the previous selection is cleared before this one
        // is marked.
        clearSelection()
        (item as ISelector).isSelector = true
        notifyItemChanged(position)
        itemClickListener?.invoke(item)

    }

    private fun handleItemSelect(item: IVoice, position: Int, v: View) {
        confirmDelete(item, position, onDeleted = {
            removeListener?.invoke(it)
        })
    }

    /**
     * The position in the pair must still match the item's index. removeAt throws for an
     * out-of-range position.
     */
    fun removeItem(pair: Pair<IVoice, Int>) {
        selectionHelper.removeState(pair.first.id.toString())
        val list = getItems() ?: return
        if (list.isEmpty()) return
        val position = pair.second
        (list as MutableList<IVoice>).removeAt(position)
        notifyItemRemoved(position)
    }

    fun clearSelection() {
        // Stops at the first selected item, because at most one is selected at a time.
        for (item in getItems() ?: return) {
            val selector = item as ISelector
            if (selector.isSelector) {
                selector.isSelector = false
                getItems()?.let {
                    notifyItemChanged(it.indexOf(item))
                }
                break
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<IVoice>?) {
        try {
            val oldList = getItems()
            // Appends only when both lists are non-empty. An empty adapter list is never extended
            // here.
            if (oldList.isNullOrEmpty() || list.isNullOrEmpty()) {
                return
            }
            list.forEach {
                (getItems() as MutableList<IVoice>).add(it)
            }
            notifyDataSetChanged()
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        }
    }
}
