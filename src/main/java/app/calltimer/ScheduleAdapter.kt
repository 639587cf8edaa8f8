/*
 * Shows CallSchedule items as swipeable rows with time, day and an on/off switch. Row taps, switch
 * changes and confirmed deletes go to listeners that callers register through the setters. Each
 * bind re-wires the recycled row's listeners to the current item, and one ViewBinderHelper holds
 * every row's swipe layout.
 */
package app.calltimer

import app.adapter.BindingListAdapter
import android.support.core.view.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemViewScheduleBinding
import app.calls.model.CallSchedule
import app.swipe2.ViewBinderHelper
import app.ui.setDebouncedClickListener

class ScheduleAdapter(view: RecyclerView) : BindingListAdapter<CallSchedule, ItemViewScheduleBinding>(view) {
    private var onSwitchChanged: ((Pair<CallSchedule, Boolean>) -> Unit)? = null
    private var onDelete: ((CallSchedule) -> Unit)? = null
    private var onItemClick: ((CallSchedule) -> Unit)? = null
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    override fun createBinding(parent: ViewGroup): ItemViewScheduleBinding = parent.inflateBinding(ScheduleAdapter.ItemInflater)

    override fun bind(item: CallSchedule, binding: ItemViewScheduleBinding, pos: Int) {
        // Each listener set here captures this bind's item, so a recycled view reports the item it
        // shows now.
        binding.layoutItem.setDebouncedClickListener { onItemClick?.invoke(item) }
        binding.btnDelete.setDebouncedClickListener {
            confirmDelete(item, pos) { notifyDeleted(it) }
        }
        binding.txtTime.text = item.timeDisplay
        binding.txtDay.text = item.dayDisplay
        binding.swStatus.run {
            // Drops the listener of an earlier bind of this view first, so setting the state
            // below reports nothing for that row's item.
            setOnCheckedChangeListener(null)
            // Only an isTurnOn of 1 shows as on; 0 or any other value shows as off.
            isChecked = item.isTurnOn == 1
            setOnCheckedChangeListener { _, isChecked ->
                onSwitchChanged?.invoke(item to isChecked)
            }
        }
        // The swipe layout is registered under the item id as a string, not under the adapter
        // position.
        viewBinderHelper.bind(binding.swipeLayout, item.id.toString())
    }

    /**
     * Receives the delete confirmation's result: null calls no listener; otherwise onDelete gets
     * the pair's CallSchedule and the Int is unused.
     */
    private fun notifyDeleted(result: Pair<CallSchedule, Int>?) {
        result?.let {
            viewBinderHelper.closeLayout(items?.get(0)?.id.toString())
            onDelete?.invoke(it.first)
        }
    }

    fun setOnItemClick(listener: ((CallSchedule) -> Unit)?) {
        onItemClick = listener
    }

    fun setOnDelete(listener: ((CallSchedule) -> Unit)?) {
        onDelete = listener
    }

    fun setOnSwitchChanged(listener: ((Pair<CallSchedule, Boolean>) -> Unit)?) {
        onSwitchChanged = listener
    }

    private object ItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemViewScheduleBinding {
        override fun invoke(inflater: LayoutInflater, vGroup: ViewGroup, bool: Boolean): ItemViewScheduleBinding = ItemViewScheduleBinding.inflate(inflater, vGroup, bool)
    }
}
