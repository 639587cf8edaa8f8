package app.dialogs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.call.screen.BaseBindingDialog
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.SelectFolderDialogBinding

class SelectFolderDialog(context: Context) : BaseBindingDialog(context) {
    private var folderLabel: TextView? = null
    private var onFolderSelected: ((Pair<String, Boolean>) -> Unit)? = null
    val binding: SelectFolderDialogBinding = viewBinding(SelectFolderDialogBinding::inflate)

    init {
        // RadioGroup also reports checks set from code, so selectFolder runs this too. It fires
        // the callback and schedules a dismiss. Re-checking the button that is already checked
        // reports nothing.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            val radioButton = findViewById<RadioButton>(checkedId) ?: return@setOnCheckedChangeListener
            folderLabel?.text = radioButton.text
            // The flag is true only when the button's tag string equals the inbox folder string.
            onFolderSelected?.invoke(radioButton.tag.toString() to (radioButton.tag.toString() == context.getString(R.string.folder_sms_inbox)))
            // The dismiss runs 300 ms later on the main looper.
            Handler(Looper.getMainLooper()).postDelayed({
                dismiss()
            }, 300)
        }
    }

    /**
     * Makes the anchor view open this dialog when clicked.
     *
     * @param anchorView The view that triggers the dialog.
     * @param viewDisplay The TextView showing the selected folder.
     * @param onSaveResultListener Callback with the selected folder and a boolean indicating if it's inbox.
     */
    fun showAt(anchorView: View, viewDisplay: TextView, onSaveResultListener: ((Pair<String, Boolean>) -> Unit)) {
        // This does not show the dialog. It only makes each debounced click on the anchor open it.
        anchorView.setDebouncedClickListener {
            super.show()
        }
        this@SelectFolderDialog.folderLabel = viewDisplay
        this@SelectFolderDialog.onFolderSelected = onSaveResultListener
    }

    /**
     * Selects the folder radio button corresponding to the given URI folder name.
     *
     * @param uriFolder The name of the folder from the URI.
     */
    fun selectFolder(uriFolder: String) {
        checkFolder(uriFolder)
    }

    private fun checkFolder(folder: String) {
        // A folder matching none of these strings leaves the current selection and label
        // unchanged.
        when (folder) {
            context.getString(R.string.folder_sms_inbox) ->
                binding.inboxRadio.isChecked = true

            context.getString(R.string.folder_sms_sent) ->
                binding.sentRadio.isChecked = true

            context.getString(R.string.folder_sms_error) ->
                binding.errorRadio.isChecked = true

            context.getString(R.string.folder_sms_queued) ->
                binding.sendingRadio.isChecked = true

            context.getString(R.string.folder_sms_draft) ->
                binding.draftRadio.isChecked = true

            context.getString(R.string.folder_sms_outbox) ->
                binding.outboxRadio.isChecked = true
        }
    }
}
