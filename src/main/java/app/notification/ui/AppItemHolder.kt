package app.notification.ui

import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.NotificationAppInfo
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.databinding.ItemViewAppBinding

class AppItemHolder(
    view: RecyclerView
) : BindingListAdapter<NotificationAppInfo, ItemViewAppBinding>(view) {
    var clickListener: ((NotificationAppInfo) -> Unit)? = null
    override fun bindItem(item: NotificationAppInfo, binding: ItemViewAppBinding, position: Int) {
        // Rebound on every bind so a recycled row reports its current item, not an earlier one.
        binding.root.setDebouncedClickListener {
            // Read at click time, so a later-assigned listener still works; null ignores clicks.
            clickListener?.invoke(item)
        }
        binding.appName.text = item.name
        binding.ivIcon.loadIcon(item.iconAppDrawable)
    }

    override fun createBinding(parent: ViewGroup): ItemViewAppBinding =
        parent.inflateBinding(ItemViewAppBinding::inflate)

}
