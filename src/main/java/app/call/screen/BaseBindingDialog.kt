/*
 * Gives dialogs a helper that inflates a view binding and makes its root the content. It then
 * sizes the window to the screen width less optional side margins, on either the app's dialog
 * background or a transparent one.
 */
package app.call.screen

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import dev.qt.hdl.fakecallandsms.R

/**
 * A dialog whose content is a view binding. By default it sits on the app's rounded dialog
 * background with side margins; a dialog that draws its own background asks for neither.
 */
abstract class BaseBindingDialog(context: Context) : AppCompatDialog(context) {

    protected fun <T : ViewBinding> viewBinding(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
        isMargin: Boolean = true,
        isBackgroundDefault: Boolean = true
    ): T {
        // Inflated without a parent, so the root's own layout width is ignored and the window size
        // set below decides it.
        val binding = inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        window?.apply {
            if (isBackgroundDefault) {
                setBackgroundDrawableResource(R.drawable.bg_dialog)
            } else {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            val margin = if (isMargin) context.resources.getDimensionPixelSize(R.dimen.dialog_margin) else 0
            // Example: a 1080 px screen with a 24 px margin gives a 1032 px window, or 1080 px
            // with isMargin false. The height wraps the content.
            setLayout(context.resources.displayMetrics.widthPixels - 2 * margin, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        return binding
    }
}
