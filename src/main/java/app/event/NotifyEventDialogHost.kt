/*
 * Gives a host one shared NotifyEventDialog, created on first access with getOrPut under a fixed
 * key in viewScope and reused after that.
 */
package app.event

import app.ui.binding2.ScopeOwner

interface NotifyEventDialogHost : ScopeOwner {

    val notifyEventDialog: NotifyEventDialog
        get() = viewScope.run {
            val key = "notify:event:dialog"
            getOrPut(key) { NotifyEventDialog(context) }
        }

}
