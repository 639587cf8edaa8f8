/*
 * Maps the app's numeric call-type codes to string resource IDs for display labels.
 */
package app.format

import android.support.di.Inject
import androidx.annotation.StringRes
import app.locator.ScopeType
import dev.qt.hdl.fakecallandsms.R

@Inject(share = ScopeType.Singleton)
class CallTypeLabels {

    /**
     * Returns a resource ID, not text, so callers resolve it in their own context.
     */
    @StringRes
    fun getCallTypeLabel(type: Int): Int {
        // App's own call types: 1 = outgoing, 2 = missed, anything else = incoming
        return when (type) {
            1 -> R.string.label_call_outgoing
            2 -> R.string.label_call_miss
            else -> R.string.label_incoming_call
        }
    }
}
