/*
 * Dialog view that starts a bounce on its root and a rotation on its logo once, at construction,
 * and forwards debounced button clicks to one stored listener.
 */
package app.auth

import android.content.Context
import app.call.screen.BaseCallScreenView
import app.ui.playBounce
import app.ui.setDebouncedClickListener
import app.ui.startRotation
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.DialogGgAuthBinding

class GoogleAuthDialog(ctx: Context) : BaseCallScreenView(ctx) {
    /**
     * Null until setAuthListener is called, so earlier clicks do nothing; a later call replaces
     * the previous listener.
     */
    private var authListener: (() -> Unit)? = null

    val binding: DialogGgAuthBinding = viewBinding(DialogGgAuthBinding::inflate, false, false)

    init {
        binding.root.playBounce()
        binding.ivLogo.startRotation()
        binding.btnAuthGg.setDebouncedClickListener {
            authListener?.invoke()
        }
    }

    fun setAuthListener(onAuthListener: () -> Unit) {
        authListener = onAuthListener
    }

    /**
     * Both show methods set the message text first, so it is in place by the time show() runs.
     */
    fun showJoinEvent() {
        binding.txtContent.setText(R.string.auth_join_event)
        show()
    }

    fun showConnectGoogle() {
        binding.txtContent.setText(R.string.message_connect_google)
        show()
    }
}
