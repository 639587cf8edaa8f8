/*
 * Announces an event in a bouncing dialog. showWithSound stores the enjoy callback, shows the
 * dialog and plays the event popup sound. The single button dismisses the dialog and then invokes
 * that callback.
 */
package app.event

import android.content.Context
import android.view.View
import app.call.screen.BaseBindingDialog
import app.ui.binding.NotifyEventDialogBinding
import dev.qt.hdl.fakecallandsms.helper.media.AudioPlayer
import app.ui.playBounce
import app.ui.setDebouncedClickListener

class NotifyEventDialog(context: Context) : BaseBindingDialog(context) {

    val binding = viewBinding(NotifyEventDialogBinding::inflate, isBackgroundDefault = false)

    init {
        binding.root.playBounce()
        binding.btnEnjoy.setDebouncedClickListener(::onEnjoyClicked)
    }

    private fun onEnjoyClicked(v: View) {
        dismiss()
        onEnjoyClick?.invoke()
    }

    var onEnjoyClick: (() -> Unit)? = null

    fun showWithSound(audioPlayer: AudioPlayer, onEnjoyClickListener: () -> Unit) {
        // Each call replaces the previous callback, so only the latest listener runs on the next
        // click.
        onEnjoyClick = onEnjoyClickListener
        show()
        audioPlayer.playEventPopup()
    }


}
