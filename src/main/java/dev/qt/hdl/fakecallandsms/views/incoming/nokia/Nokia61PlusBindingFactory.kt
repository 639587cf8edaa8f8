/*
 * Maps a view to a ReplySwipeBinding through its bind method, for the activityBinding delegate.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.view.View
import app.ui.binding.ReplySwipeBinding

internal object Nokia61PlusBindingFactory : (View) -> ReplySwipeBinding {
    override fun invoke(view: View): ReplySwipeBinding {
        return ReplySwipeBinding.bind(view)
    }

}
