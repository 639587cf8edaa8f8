/*
 * A non-cancelable bound dialog with one OK button whose tap and long press each dismiss it, then
 * run different stored callbacks. setCallbacks both stores the callbacks and shows the dialog.
 */
package dialog

import android.content.Context
import app.call.screen.BaseBindingDialog
import app.ui.binding.SecurityCrashDialogBinding
import app.ui.ifNotNull
import app.ui.setDebouncedClickListener

class SecurityCrashDialog(
    ctx: Context
) : BaseBindingDialog(ctx) {

    private val binding = viewBinding(SecurityCrashDialogBinding::inflate)

    private var onPositiveClick: (() -> Unit)? = null
    private var onNegativeClick: (() -> Unit)? = null

    init {
        configureDialog()

        binding.btnOk.setDebouncedClickListener {
            dismiss()
            onPositiveClick?.invoke()
        }

        // A long press runs the negative callback instead of the positive one
        binding.btnOk.setOnLongClickListener {
            dismiss()
            onNegativeClick?.invoke()
            true
        }
    }

    private fun configureDialog() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setCallbacks(
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ) {
        // Both callbacks are assigned before super.show(), and calling again replaces them.
        binding.ifNotNull {
            onPositiveClick = onPositive
            onNegativeClick = onNegative
            super.show()
        }
    }

}
