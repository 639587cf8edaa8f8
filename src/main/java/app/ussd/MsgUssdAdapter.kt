/*
 * Shows QuickReply items as swipeable rows with a title and content, and hands taps and delete
 * presses to listeners that the host sets. Each bind wires the row's front layout and delete
 * button, then registers its swipe layout with the helper. Deleting goes through confirmDelete
 * only while more than one item is left.
 */
package app.ussd

import android.support.core.view.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model2.QuickReply
import app.swipe2.ViewBinderHelper
import app.ui.binding.UssdMessageItemBinding
import app.ui.setDebouncedClickListener

class MsgUssdAdapter(recyclerView: RecyclerView): BindingListAdapter<QuickReply, UssdMessageItemBinding>(recyclerView) {

    private val viewBinderHelper = ViewBinderHelper()

    var onItemClickListener: ((QuickReply) -> Unit)? = null
    var onItemActionListener: ((Pair<QuickReply, Int>) -> Unit)? = null
    var onSingleItemDeletedListener: (() -> Unit)? = null

    override fun bind(item: QuickReply, binding: UssdMessageItemBinding, position: Int) {
        binding.frontLayout.setDebouncedClickListener { onFrontClick(item, it) }
        binding.txtTitle.text = item.title
        binding.txtContent.text = item.content

        // The position is the one captured at bind time, and confirmDelete hands back the item and
        // index pair that the action listener receives.
        binding.btnDelete.setOnClickListener { onSwipeButtonClick(item, position,it) }
        // Keyed by the item's id as a string rather than by adapter position, so id 7 is
        // registered as "7".
        viewBinderHelper.bind(binding.swipeLayout, item.id.toString())
    }

    private fun onFrontClick(item: QuickReply, view: View) {
        onItemClickListener?.invoke(item)
    }

    private fun onSwipeButtonClick(item: QuickReply, position: Int, view: View) {
        // The last remaining item is not deleted; the caller is notified instead
        if ((items?.size ?: 0) > 1) {
            confirmDelete(item, position) {
                onItemActionListener?.invoke(it)
            }
        } else {
            onSingleItemDeletedListener?.invoke()
        }
    }

    override fun createBinding(parent: ViewGroup): UssdMessageItemBinding = parent.inflateBinding(
        UssdMessageItemBinding::inflate)

    fun scrollToLast() {
        if(items.isNullOrEmpty()) return
        // With 5 items this scrolls to position 4; the early return keeps the !! from failing on
        // null and size - 1 from becoming -1.
        recyclerView?.scrollToPosition(items?.size!! - 1)
    }
}
