/*
 * A non-cancelable premium prompt with a do-not-show checkbox: setCallbacks supplies the premium
 * action run after dismissal and a listener that receives each checkbox change.
 */
package app.premium

import android.content.Context
import app.call.screen.BaseBindingDialog
import app.ui.binding.NotifySmsDialogBinding
import app.ui.setDebouncedClickListener

class NotifySmsDialog(
    ctx: Context
) : BaseBindingDialog(ctx) {

    private val binding = viewBinding(NotifySmsDialogBinding::inflate)
    private var premiumAction: Runnable? = null
    private var showChangeListener: ((Boolean) -> Unit)? = null

    init {
        setupWindow()
        binding.seeButton.setDebouncedClickListener {
            dismiss()
        }
        binding.goPremiumButton.setDebouncedClickListener {
            dismiss()
            premiumAction?.run()
        }
        // Checkbox changes made before setCallbacks reach no listener, since showChangeListener is
        // still null then.
        binding.notShowCheckBox.setOnCheckedChangeListener { _, isChecked ->
            showChangeListener?.invoke(isChecked)
        }
    }

    /**
     * Call this before showing the dialog, because this class has no show method of its own that
     * takes the callbacks.
     */
    fun setCallbacks(action: Runnable?, onChangeShowListener: (Boolean) -> Unit) {

        this.premiumAction = action
        this.showChangeListener = onChangeShowListener
    }

    private fun setupWindow() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
