/*
 * Turns each navigation step into FragmentTransaction calls: attach detaches (the fragment is kept
 * and its view dropped), detach removes, and show re-attaches. add re-attaches an already detached
 * fragment instead of adding it a second time. The animation steps only call setCustomAnimations,
 * which affects operations queued after it, so they must run before the fragment operations. They
 * do nothing for an entry without options.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

internal class FragmentTxImpl(private val transaction: FragmentTransaction) : FragmentTx {

    override fun attach(fragment: Fragment) {
        transaction.detach(fragment)
    }

    override fun detach(fragment: Fragment) {
        transaction.remove(fragment)
    }

    override fun show(fragment: Fragment) {
        transaction.attach(fragment)
    }

    override fun add(container: Int, fragment: Fragment, tag: String) {
        if (fragment.isDetached) transaction.attach(fragment) else transaction.add(container, fragment, tag)
    }

    override fun commitEntry(entry: NavEntry, current: NavEntry?, isFirst: Boolean) {
        val options = entry.navOptions ?: return
        if (!isFirst) transaction.setCustomAnimations(options.enterAnimationResId, options.exitAnimationResId)
    }

    override fun popEntry(entry: NavEntry, current: NavEntry?) {
        val options = entry.navOptions ?: return
        transaction.setCustomAnimations(options.popEnterAnimationResId, options.popExitAnimationResId)
    }
}
