/*
 * Each invoke calls bind on the button view itself, so the button must already contain the views
 * that the binding looks up.
 */
package lgeincoming

import app.ui.binding.DeclineMessageBinding
import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton

/**
 * Binds the button's inflated button_lge_incoming layout; run once, on first use of viewBinding.
 */
class LgeViewBindingInitializer(private val button: LgeIncomingButton) : () -> DeclineMessageBinding {
    override fun invoke(): DeclineMessageBinding = DeclineMessageBinding.bind(button)
}
