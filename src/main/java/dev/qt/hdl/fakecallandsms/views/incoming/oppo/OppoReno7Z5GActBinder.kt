package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.view.View
import app.ui.binding.CallAnswerRejectBinding

object OppoReno7Z5GActBinder : (View) -> CallAnswerRejectBinding {
    /**
     * Passed to activityBinding. It binds the view this activity has already inflated.
     */
    override fun invoke(view: View): CallAnswerRejectBinding =
        CallAnswerRejectBinding.bind(view)
}
