/*
 * Maps a view to a SwipeAnswerBinding2 through its bind method, for the activityBinding delegate.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.view.View
import app.ui.binding.SwipeAnswerBinding2

internal object NokiaC21PlusBindingFactory : (View) -> SwipeAnswerBinding2 {
    override fun invoke(view: View): SwipeAnswerBinding2 {
        return SwipeAnswerBinding2.bind(view)
    }
}
