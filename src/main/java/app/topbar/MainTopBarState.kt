/*
 * A top bar with a title and five buttons whose taps go to constructor callbacks. Its binding
 * inflates lazily on first read, which TopBarState.attach triggers after it has stored the
 * inflater. bind then sets the title and debounced listeners. The setters and view getters read
 * the binding directly, so calling any of them before attach reaches lazyBinding's checkNotNull
 * and throws IllegalStateException.
 */
package app.topbar

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIf
import com.airbnb.lottie.LottieAnimationView
import app.ui.binding.TopBarMainBinding

/**
 * Every callback defaults to a no-op, so a button built without one still takes taps but does
 * nothing.
 */
class MainTopBarState(
    @StringRes private val title: Int = 0,
    private val onPremiumClick: () -> Unit = {},
    private val onShareClick: () -> Unit = {},
    private val onMessageSysClick: () -> Unit = {},
    private val onDeleteClick: () -> Unit = {},
    private val onEmailClick: () -> Unit = {}
) : TopBarState() {
    // Lazy without synchronisation: the first read must happen on the main thread, after attach
    // has set the inflater.
    override val binding by lazyBinding(TopBarMainBinding::inflate)

    // The title is not stored, so a later bind() puts back the constructor title.
    fun setTitle(@StringRes title: Int) {
        binding.txtABTitle.setText(title)
    }

    private fun handlePremiumClick(view: View) {
        onPremiumClick()
    }

    private fun handleShareClick(view: View) {
        onShareClick()
    }

    private fun handleMessageClick(view: View) {
        onMessageSysClick()
    }

    private fun handleDeleteClick(view: View) {
        onDeleteClick()
    }

    private fun handleEmailClick(view: View) {
        onEmailClick()
    }

    // Reapplies the constructor title and wires all five buttons; each call sets their listeners
    // again.
    override fun bind() {
        binding.txtABTitle.setText(title)
        binding.btnPremium.setDebouncedClickListener { handlePremiumClick(it) }
        binding.btnShare.setDebouncedClickListener { handleShareClick(it) }
        binding.btnMessageUSSD.setDebouncedClickListener { handleMessageClick(it) }
        binding.btnDeleteAccount.setDebouncedClickListener { handleDeleteClick(it) }
        binding.btnEmail.setDebouncedClickListener { handleEmailClick(it) }
    }

    // Exposes the views themselves so callers can change them beyond what the setters offer;
    // reading them also forces inflation.
    val premiumButton: LottieAnimationView
        get() = binding.btnPremium
    val messageButton: AppCompatImageButton
        get() = binding.btnMessageUSSD
    val emailButton: AppCompatImageButton
        get() = binding.btnEmail

    fun setMessageVisible(visible: Boolean) {
        // Only the message button changes; the other four keep whatever visibility they had.
        binding.btnMessageUSSD.setInvisibleIf(!visible)
    }

    // Premium and delete get opposite visibility, so exactly one of them is hidden for either
    // value.
    fun setActionsVisible(visible: Boolean) {
        binding.btnPremium.setInvisibleIf(!visible)
        binding.btnDeleteAccount.setInvisibleIf(visible)
    }
}
