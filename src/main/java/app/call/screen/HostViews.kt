/*
 * Implemented by the hosting activity; BaseFragment.hostViews() casts requireActivity() to this
 * interface.
 */
package app.call.screen

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

/** The views of the main screen that its tabs change as they are shown. */
interface HostViews {
    fun backgroundView(): View

    fun secondaryView(): FloatingActionButton
}
