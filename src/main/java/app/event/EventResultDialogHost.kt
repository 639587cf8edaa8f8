/*
 * Gives a host one shared EventResultDialog, created on first access with getOrPut under a fixed
 * key in viewScope and reused after that.
 */
package app.event

import app.ui.binding2.ScopeOwner

interface EventResultDialogHost : ScopeOwner {

    val eventResultDialog: EventResultDialog
        get() = viewScope.run {
            val key = "dialog:event:result"
            getOrPut(key) { EventResultDialog(context) }
        }

}
