/*
 * Dialog that lists app icons and reports the one the user taps. submitIcons fills the adapter,
 * and showWithListener stores the callback and then shows the dialog. A tap invokes the callback
 * and dismisses the dialog, so only the listener from the latest show call receives the choice.
 */
package app.notification.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.call.screen.BaseBindingDialog
import app.model.NotificationAppInfo
import app.ui.binding.DialogIconAppBinding

class IconPickerDialog(context: Context) : BaseBindingDialog(context) {

    private lateinit var adapter: AppItemHolder
    private val binding = viewBinding(IconBindingInflater, isMargin = false)

    /**
     * Null until showWithListener runs, so a tap before then only dismisses the dialog.
     */
    private var listener: ((NotificationAppInfo) -> Unit)? = null

    init {
        adapter = AppItemHolder(binding.rcvAppIcon).apply {
            clickListener = { listener?.invoke(it); dismiss() }
        }
    }

    fun submitIcons(its: List<NotificationAppInfo>) {
        adapter.items = its
    }

    fun showWithListener(onListener: (NotificationAppInfo) -> Unit) {
        listener = onListener
        super.show()
    }

    object IconBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogIconAppBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogIconAppBinding {
            return DialogIconAppBinding.inflate(inflater, parent, attach)
        }

    }

}
