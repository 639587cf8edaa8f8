/*
 * Hands out a DateFormatDialog through getOrPut on the owner's view scope, under a fixed key,
 * built from that scope's context.
 */
package app.settings

import app.ui.binding2.ScopeOwner

interface DateFormatDialogProvider : ScopeOwner {
    val dateFormatDialog: DateFormatDialog
        get() {
            val scope = viewScope
            return scope.getOrPut("setting:format:time:dialog")
            { DateFormatDialog(scope.context) }
        }
}
