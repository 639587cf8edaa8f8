/*
 * Creates the icon picker dialog on first access and reuses it through the view scope under a
 * fixed key.
 */
package app.notification.ui

import app.ui.binding2.ScopeOwner

interface IconPickerOwner : ScopeOwner {

    val iconPickerDialog: IconPickerDialog
        get() = with(viewScope) {
            getOrPut("icon:app:dialog") {
                IconPickerDialog(context)
            }
        }

}
