/*
 * A non-cancelable premium upsell dialog: the see button only dismisses, while the go-premium
 * button dismisses and then runs the action last passed to showWithAction.
 */
package app.premium

import android.content.Context
import app.call.screen.BaseBindingDialog
import app.ui.binding.PremiumDialogBinding
import app.ui.setDebouncedClickListener

class NotifyFuncPremiumDialog(
    ctx: Context
) : BaseBindingDialog(ctx) {

    private val binding = viewBinding(PremiumDialogBinding::inflate)
    private var premiumAction: Runnable? = null

    init {
        setupWindow()
        binding.btnSee.setDebouncedClickListener {
            dismiss()
        }
        binding.btnGoPremium.setDebouncedClickListener {
            dismiss()
            premiumAction?.run()
        }
    }

    private fun setupWindow() {

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showWithAction(action: Runnable?) {

        // The action is stored before showing, and a null action makes go-premium only dismiss.
        this.premiumAction = action
        super.show()
    }
}
