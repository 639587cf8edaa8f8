/*
 * Binds a root view to IncomingSwipeBinding; OtherIosActivity hands this to activityBinding.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.view.View
import app.ui.binding.IncomingSwipeBinding

object OtherIosActivityBinder : (View) -> IncomingSwipeBinding {
    override fun invoke(view: View): IncomingSwipeBinding =
        IncomingSwipeBinding.bind(view)
}
