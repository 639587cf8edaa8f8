/*
 * Previews a QuickReply's content in a dialog laid out by a ScreenConfig. The config's flags show
 * or hide the input box and both buttons and set the button texts, and either button only
 * dismisses the dialog.
 */
package app.ussd

import android.content.Context
import android.view.Gravity
import app.call.screen.BaseBindingDialog
import app.model2.QuickReply
import app.model2.ScreenConfig
import app.ui.binding.UssdPreviewBinding
import app.ui.setDebouncedClickListener
import app.ui.updateVisibility

class UssdPreviewDialog(context: Context): BaseBindingDialog(context) {

    private val binding = viewBinding(UssdPreviewBinding::inflate)

    fun showPreview(item: Pair<QuickReply, ScreenConfig>) {
        val config = item.second
        binding.txtPrevContents.text = item.first.content
        binding.viewInput.updateVisibility(config.hasShowInputBox)

        binding.button1.apply {
            text = config.contentButton1
            updateVisibility(config.hasShowButton1)
            setDebouncedClickListener {
                dismiss()
            }
        }

        binding.button2.apply {
            text = config.contentButton2
            updateVisibility(config.hasShowButton2)
            setDebouncedClickListener {
                dismiss()
            }
        }

        // Gravity is set before show, so the dialog opens already at the bottom or in the centre.
        setBottomVisible(config.hasBottom)

        // Every view is bound before the dialog appears, so it never shows stale content from an
        // earlier preview.
        super.show()
    }

    /** The preview sits where the popup will: at the bottom of the screen or in its centre. */
    private fun setBottomVisible(isBottom: Boolean) {
        window?.setGravity(if (isBottom) Gravity.BOTTOM else Gravity.CENTER)
    }
}
