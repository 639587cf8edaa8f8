package app.premium

import android.content.Context
import app.call.screen.BaseCallScreenView
import app.model.ProductDetails2
import app.ui.binding.PremiumOptionsBinding
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dto.PremiumReceive

/**
 * A non-cancelable screen that lists premium options. setItems fills the adapter, setPaymentCycle
 * stores the current cycle and picks the title, and the accept button passes the cycle paired with
 * the selected product to the accept listener.
 */
class PremiumOptionsDialog(context: Context) : BaseCallScreenView(context) {

    private val binding = viewBinding(PremiumOptionsBinding::inflate, isMargin = false)
    private val optionsAdapter = PremiumOptionsAdapter(binding.packageList)
    private var onAcceptListener: ((Pair<PremiumReceive?, ProductDetails2>) -> Unit)? = null
    private var paymentCycle: PremiumReceive? = null

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.backText.setDebouncedClickListener {
            dismiss()
        }
        binding.acceptButton.setDebouncedClickListener {
            // With nothing selected the click is ignored and the dialog stays open.
            val selectedItem = optionsAdapter.getSelectedItem() ?: return@setDebouncedClickListener
            dismiss()
            onAcceptListener?.invoke(paymentCycle to selectedItem)
        }
    }

    fun setItems(its: List<ProductDetails2>) {
        optionsAdapter.items = its
    }

    fun setOnAcceptListener(onListener: ((Pair<PremiumReceive?, ProductDetails2>) -> Unit)) {
        onAcceptListener = onListener
    }

    fun setPaymentCycle(s: PremiumReceive?) {
        paymentCycle = s
        // A null cycle shows the plain payment-cycle title, and any other value shows the renewal
        // title.
        binding.titleText.setText(
            when (s) {
                null -> R.string.title_payment_cycle
                else -> R.string.title_payment_cycle_renewal
            }
        )
    }
}
