/*
 * Dialog that collects one line of text, prefilled through showWithText, and passes it to the
 * caller's callback when the add button is pressed with non-empty input.
 */
package app.ussd

import android.content.Context
import app.call.screen.BaseBindingDialog
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.AddMessageDialogBinding

class AddMsgUssdDialog(context: Context) : BaseBindingDialog(context) {

    private val binding = viewBinding(AddMessageDialogBinding::inflate)

    private var resultListener: ((String) -> Unit)? = null

    init {
        binding.btnAdd.setDebouncedClickListener {
            onAddClick()
        }
    }

    private fun onAddClick() {
        val message = binding.edtContent.text.toString()
        // Empty input marks the field with an error and keeps the dialog open, so the callback is
        // not invoked.
        if (message.isEmpty()) {
            binding.edtContent.error = ""
            return
        }

        resultListener?.invoke(message)
        dismiss()
    }

    fun showWithText(hintText: String, contentOrigin: String, onResult: (String) -> Unit) {
        binding.txtInputLayout.hint = hintText
        binding.edtContent.run {
            setText(contentOrigin)
            // Places the cursor after the prefilled text.
            setSelection(binding.edtContent.text.toString().length)
        }
        // Prefilled text means an existing entry is being edited, so the button reads save change;
        // otherwise it reads add.
        binding.btnAdd.setText(if (contentOrigin.isNotEmpty()) R.string.btn_save_change else R.string.btn_add)
        // Each call replaces the listener, so only the latest caller receives the result.
        resultListener = onResult
        super.show()
    }
}
