/*
 * Gives scope owners one AddScheduleDialog per view scope, built on first request and reused
 * afterwards.
 */
package app.calltimer

import app.ui.binding2.ScopeOwner

interface AddScheduleDialogHost : ScopeOwner {

    fun createDialog(): AddScheduleDialog {
        val scope = viewScope
        return scope.getOrPut("addSchedule:dialog") {
            AddScheduleDialog(scope.context)
        }
    }
}
