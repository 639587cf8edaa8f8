package app.notification.ui

import android.content.Context
import android.view.LayoutInflater
import app.call.screen.BaseBindingDialog
import app.call.screen.viewBinding
import app.model.NotificationAppInfo
import app.ui.binding.DialogIconAppBinding

class IconPickerDialog(context: Context) : BaseBindingDialog(context) {

    private lateinit var adapter: AppItemHolder
    private val binding = viewBinding(IconBindingInflater, isMargin = false)

    private var listener: ((NotificationAppInfo) -> Unit)? = null

    init {
        adapter = AppItemHolder(binding.rcvAppIcon).apply {
            // A picked item goes to whichever listener the last show set, then the dialog closes.
            // With no listener set, a pick only dismisses.
            setClickListener { listener?.invoke(it); dismiss() }
        }
    }

    fun submitIcons(its: List<NotificationAppInfo>) {
        adapter.setItems(its)
    }

    /**
     * Each call replaces the listener, so a pick only ever reaches the latest callback.
     */
    fun showWithListener(onListener: (NotificationAppInfo) -> Unit) {
        listener = onListener
        super.show()
    }

    object IconBindingInflater : (LayoutInflater) -> DialogIconAppBinding {
        override fun invoke(inflater: LayoutInflater): DialogIconAppBinding {
            return DialogIconAppBinding.inflate(inflater)
        }

    }

}
