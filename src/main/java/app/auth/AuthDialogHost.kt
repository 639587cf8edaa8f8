package app.auth

import app.ui.binding2.ScopeOwner

interface AuthDialogHost : ScopeOwner {
    // The dialog is created once per scope and cached under a fixed key
    fun getAuthDialog(): GoogleAuthDialog = viewScope.let { scope ->
        scope.getOrPut("auth:google:dialog") {
            // Uses the scope's context, not the caller's, for the shared dialog.
            GoogleAuthDialog(scope.context)
        }
    }
}
