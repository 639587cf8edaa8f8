package dialog

import app.ui.binding2.ScopeOwner

interface UpdateDialogProvider : ScopeOwner {
    fun obtainUpdateDialog(): UpdateAvailableDialog {
        val scope = getViewScope()
        // One dialog per view scope under this key; later calls return the same instance.
        return scope.getOrPut("update:app:dialog") {
            UpdateAvailableDialog(scope.getContext())
        }
    }
}
