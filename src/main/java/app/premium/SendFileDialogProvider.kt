package app.premium

import app.ui.binding2.ScopeOwner

interface SendFileDialogProvider : ScopeOwner {

    // One dialog instance is kept per scope under this tag.
    val sendFileDialog: SendFileDialog
        get() = with(viewScope) {
            getOrPut("premium:send:file:dialog") {
                // This is created once per scope; later calls toggle this same dialog.
                SendFileDialog(context)
            }
        }
}
