/*
 * Fills recycled app rows for a RecyclerView list of NotificationAppInfo, inflating each row in
 * createBinding and setting its name and icon in bind; row taps pass through a debounced listener
 * to clickListener.
 */
package app.notification.ui

import android.support.core.view.inflateBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.model.NotificationAppInfo
import app.ui.setDebouncedClickListener
import app.ui.binding.AppItemBinding

class AppItemHolder(
    view: RecyclerView
) : BindingListAdapter<NotificationAppInfo, AppItemBinding>(view) {
    var clickListener: ((NotificationAppInfo) -> Unit)? = null
    override fun bind(item: NotificationAppInfo, binding: AppItemBinding, position: Int) {
        binding.root.setDebouncedClickListener {
            // clickListener is read at tap time, so it can be set after binding, and while it is
            // null taps do nothing.
            clickListener?.invoke(item)
        }
        binding.appName.text = item.name
        binding.icon.setImageDrawableWithPlaceHolder(item.iconAppDrawable)
    }

    override fun createBinding(parent: ViewGroup): AppItemBinding =
        parent.inflateBinding(AppItemBinding::inflate)

}
