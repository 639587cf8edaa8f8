/*
 * A non-cancelable update prompt whose button dismisses it, then runs the most recently supplied
 * callback. Both show methods store the callback, fill the content with HTML built from the
 * possibly-null config, then show. They differ only in which builder makes the HTML.
 */
package dialog

import android.content.Context
import app.call.screen.BaseCallScreenView
import app.ui.binding.UpdateDialogBinding
import app.ui.buildNewVersionHtml
import app.ui.buildPremiumUpgradeHtml
import app.ui.playBounce
import app.ui.setDebouncedClickListener
import app.ui.setHtmlText
import app.model.AppConfig

class UpdateAvailableDialog(
    ctx: Context
) : BaseCallScreenView(ctx) {

    private val binding = viewBinding(UpdateDialogBinding::inflate, isBackgroundDefault = false)

    private var onUpdateClick: (() -> Unit)? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // playBounce runs once, at construction, not on each show.
        binding.root.playBounce()

        binding.btnUpdate.setDebouncedClickListener {
            dismiss()
            onUpdateClick?.invoke()
        }
    }

    fun showFormattedUpdate(config: AppConfig?, onUpdateClickListener: () -> Unit) {
        this.onUpdateClick = onUpdateClickListener

        binding.txtContent.setHtmlText(config.buildNewVersionHtml())
        super.show()
    }

    fun showPlainUpdate(config: AppConfig?, onUpdateClickListener: () -> Unit) {
        this.onUpdateClick = onUpdateClickListener
        binding.txtContent.setHtmlText(config.buildPremiumUpgradeHtml())
        super.show()
    }
}
