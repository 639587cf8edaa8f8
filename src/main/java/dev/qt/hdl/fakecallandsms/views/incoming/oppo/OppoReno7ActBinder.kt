/*
 * Binds a root view to AnswerCallBinding4; OppoReno7Act hands this to activityBinding.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.view.View
import app.ui.binding.AnswerCallBinding4

object OppoReno7ActBinder : (View) -> AnswerCallBinding4 {
    override fun invoke(view: View): AnswerCallBinding4 =
        AnswerCallBinding4.bind(view)
}
