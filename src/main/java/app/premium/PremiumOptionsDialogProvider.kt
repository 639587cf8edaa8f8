package app.premium

import app.ui.binding2.ScopeOwner

interface PremiumOptionsDialogProvider : ScopeOwner {

    // One dialog instance is kept per scope under this tag.
    val premiumOptionsDialog: PremiumOptionsDialog
        get() = with(viewScope) {
            getOrPut("premium:options:dialog") {
                // This is created once from the scope's context; later reads reuse it with its
                // listener and items.
                PremiumOptionsDialog(context)
            }
        }
}
