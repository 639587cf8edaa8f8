/*
 * A plain dialog whose visibility follows setShown: true shows it and false dismisses it.
 */
package app.premium

import android.content.Context
import app.call.screen.BaseBindingDialog
import app.ui.binding.SendFileDialogBinding

class SendFileDialog(context: Context) : BaseBindingDialog(context) {

    private val binding = viewBinding(SendFileDialogBinding::inflate)

    fun setShown(isShow: Boolean) = when {
        isShow -> super.show()
        else -> dismiss()
    }
}
