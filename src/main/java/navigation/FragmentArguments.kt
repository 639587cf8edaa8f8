/*
 * Merges into the existing Bundle in place; when a key is in both, the value from args wins. A
 * null args changes nothing.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

object FragmentArguments {

    /** Adds [args] to the fragment's arguments, keeping the ones it already has. */
    fun setArgs(fragment: Fragment, args: Bundle?) {
        if (args == null) return
        val current = fragment.arguments
        if (current != null) current.putAll(args) else fragment.arguments = Bundle(args)
    }
}
