package app.premium

import app.ui.binding2.ScopeOwner

interface NotifyFuncDialogProvider : ScopeOwner {

    // One dialog instance is kept per scope under this tag.
    val notifyFuncDialog: NotifyFuncPremiumDialog
        get() = with(viewScope) {
            getOrPut(key = "notifyFuncAvailable:dialog") {
                // This is built only on first access, so later reads return this same instance.
                NotifyFuncPremiumDialog(context)
            }
        }
}
