package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActThemeOppoReno7Z5gBinding

object OppoReno7Z5GActBinder : (View) -> ActThemeOppoReno7Z5gBinding {
    /**
     * Passed to activityBinding. It binds the view this activity has already inflated.
     */
    override fun invoke(view: View): ActThemeOppoReno7Z5gBinding =
        ActThemeOppoReno7Z5gBinding.bind(view)
}
