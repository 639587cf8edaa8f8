/*
 * Implementers write their own values into the Bundle passed to saveTo.
 */
package app.ui.binding2

import android.os.Bundle

/** A piece of screen state that writes itself into the saved instance state. */
interface ViewState {
    fun saveTo(bundle: Bundle)
}
