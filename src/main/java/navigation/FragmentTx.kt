package navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

/**
 * The steps of one navigation, applied to a single fragment transaction.
 */
interface FragmentTx {

    /** Keeps the fragment in the manager, out of sight and without its view, so it can be shown again. */
    fun attach(fragment: Fragment)

    /** Takes the fragment out of the manager: it is destroyed. */
    fun detach(fragment: Fragment)

    /** Shows a kept fragment again with a new view: its onViewCreated sets its top bar and content anew. */
    fun show(fragment: Fragment)

    /** Adds a new fragment, or shows a kept one again. */
    fun add(@IdRes container: Int, fragment: Fragment, tag: String)

    /** Animates the move from [current] to [entry] with the entry's options; the first entry is not animated. */
    fun commitEntry(entry: NavEntry, current: NavEntry?, isFirst: Boolean)

    /** Animates the return from the popped [entry] to [current] with the popped entry's pop animations. */
    fun popEntry(entry: NavEntry, current: NavEntry?)
}
