/*
 * Wraps a Dialog holding only a spinner and ties its lifetime to a LifecycleOwner. setLoading
 * shows or hides it. When the owner is destroyed, the dialog is dismissed so its window does not
 * outlive the screen.
 */
package dev.qt.hdl.fakecallandsms.views.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A progress spinner over the screen while work runs; it goes away with its owner. */
class LoadingDialog(context: Context, owner: LifecycleOwner) {
    private val dialog = Dialog(context).apply {
        setContentView(ProgressBar(context))
        // Not cancelable, so back presses and outside taps leave it up until setLoading(false).
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
    }

    fun setLoading(loading: Boolean) {
        if (loading) dialog.show() else dialog.dismiss()
    }
}
