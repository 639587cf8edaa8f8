/*
 * Gives each view scope one cached update dialog, built on first request and then reused.
 */
package dialog

import app.ui.binding2.ScopeOwner

interface UpdateDialogProvider : ScopeOwner {
    fun obtainUpdateDialog(): UpdateAvailableDialog {
        val scope = viewScope
        return scope.getOrPut("update:app:dialog") {
            UpdateAvailableDialog(scope.context)
        }
    }
}
