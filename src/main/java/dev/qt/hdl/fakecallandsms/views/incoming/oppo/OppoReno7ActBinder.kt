package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActThemeOppoReno7Binding

object OppoReno7ActBinder : (View) -> ActThemeOppoReno7Binding {
    /**
     * Passed to activityBinding. It binds the view this activity has already inflated.
     */
    override fun invoke(view: View): ActThemeOppoReno7Binding =
        ActThemeOppoReno7Binding.bind(view)
}
