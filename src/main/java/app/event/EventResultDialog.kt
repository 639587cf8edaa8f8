/*
 * Shows the outcome of an event in a dialog that the user cannot cancel. showResult stores the two
 * callbacks, switches between a success layout and a failure layout, plays a matching sound and
 * then shows the dialog. Every button dismisses the dialog, and the dismiss listener installed in
 * onCreate passes each dismissal on to onDismiss. Only the profile button also calls
 * onMyProfileClick.
 */
package app.event

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.call.screen.BaseCallScreenView
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.EventResultDialogBinding
import dev.qt.hdl.fakecallandsms.helper.media.AudioPlayer
import app.ui.playBounce
import app.ui.setDebouncedClickListener
import app.ui.setVisibilityForAll

class EventResultDialog(context: Context) : BaseCallScreenView(context) {

    val binding = viewBinding(EventResultDialogBinding::inflate, isBackgroundDefault = false)

    init {
        // The back press and taps outside the dialog cannot close it, so the dialog's own buttons
        // are the way to close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.root.playBounce()
        binding.btnMyProfile.setDebouncedClickListener(::onMyProfileClicked)
        binding.btnLater.setDebouncedClickListener(::onLaterClicked)
        binding.btnTry.setDebouncedClickListener(::onTryClicked)
    }

    private fun onMyProfileClicked(v: View) {
        dismiss()
        // Because the dialog is dismissed first, this button triggers onDismiss as well as
        // onMyProfileClick.
        onMyProfileClick?.invoke()
    }

    private fun onLaterClicked(v: View) {
        dismiss()
    }

    private fun onTryClicked(v: View) {
        dismiss()
    }

    var onMyProfileClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    private fun onDismissed(di: DialogInterface) {
        onDismiss?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showResult assigns onDismiss before it calls show, so the callback is already in place
        // by the time this listener can fire.
        setOnDismissListener { onDismissed(it) }
    }

    fun showResult(
        success: Boolean,
        audioPlayer: AudioPlayer,
        onMyProfileClickListener: () -> Unit,
        onDismissListener: () -> Unit,
    ) {
        onMyProfileClick = onMyProfileClickListener
        onDismiss = onDismissListener
        // Releases the player's active playback before the result sound starts.
        audioPlayer.releaseActivePlayer()
        // For example, success = true shows the congratulation animation and the profile and later
        // buttons, and hides the fail animation and the try button; false does the reverse.
        listOf<View>(
            binding.viewAnimationCongratulation,
            binding.btnMyProfile,
            binding.btnLater
        ).setVisibilityForAll(success)

        listOf<View>(
            binding.viewAnimationFail,
            binding.btnTry
        ).setVisibilityForAll(!success)

        if (success) {
            binding.txtContent.setText(R.string.event_result_congratulation)
            audioPlayer.playCongratulations()
        } else {
            binding.txtContent.setText(R.string.event_result_fail)
            audioPlayer.playFailSound()
        }
        show()
    }

}
