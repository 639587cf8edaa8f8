/*
 * Binds a root view to OngoingCallBinding3; OtherAndroidActivity hands this to activityBinding.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.view.View
import app.ui.binding.OngoingCallBinding3

object OtherAndroidActivityBinder : (View) -> OngoingCallBinding3 {
    override fun invoke(view: View): OngoingCallBinding3 =
        OngoingCallBinding3.bind(view)
}
