/*
 * Only delegates to FragmentArguments.setArgs, so a null result leaves the fragment's arguments as
 * they are.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

object FragmentStateRestorer {

    /** Hands the result of a popped screen to the fragment shown again, in its arguments. */
    fun restore(fragment: Fragment, result: Bundle?) {
        FragmentArguments.setArgs(fragment, result)
    }
}
