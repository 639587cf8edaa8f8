package app.fragment.nav

import android.os.Bundle
import android.support.navigation.Navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import java.util.ArrayList

import kotlin.reflect.KClass

import navigation.FragmentArguments
import navigation.FragmentStateRestorer
import navigation.FragmentTx
import navigation.NavEntry
import navigation.NavOptions
import navigation.PersistentFragment

internal class FragmentNavigator(fragmentManager: FragmentManager, container: Int) : Navigator(fragmentManager, container) {

    private val backStack = DestinationStack()

    init {
        // remove the saved state of each non-transient entry reported by the backStack
        backStack.addChangeListener { if (!it.isTransient) stateManager.remove(it.destinationClass()) }
    }

    private fun navigateNewEntry(destinationClass: KClass<out Fragment>, navOptions: NavOptions?): DestinationFragment {
        // reuse the fragment of an existing backStack entry when the navOptions ask to restore state
        val fragment = if (navOptions?.isRestoreState == true) {
            // This is null when no entry matches or that entry has no fragment. A new fragment is
            // then created below.
            backStack.find(destinationClass)?.let { it.fragment() }
        } else null

        // The fragment may be null here when restore was not requested or nothing was found.
        val destinationId = stateManager.idFor(fragment)
        val destination = NavEntry(destinationClass, destinationId, navOptions)

        // save state for destination
        stateManager.register(destination.id(), destinationClass)

        return DestinationFragment(destination, fragment ?: destination.createFragment())
    }

    private fun navigateRestoring(destinationClass: KClass<out Fragment>, navOptions: NavOptions): DestinationFragment {

        // Unlike navigateNewEntry, the id is looked up by destination class rather than from a
        // found fragment.
        val destinationId = stateManager.idFor(destinationClass)
        val destination = NavEntry(destinationClass, destinationId, navOptions)

        // save state for destination
        stateManager.register(destination.id(), destinationClass)

        // The existing fragment for this entry is reused if there is one; otherwise a new one is
        // created.
        val fragment = destination.fragment() ?: destination.createFragment()

        return DestinationFragment(destination, fragment)
    }

    // entries to pop for the popUpTo of the given NavOptions
    private fun getPopUpEntriesFor(navOptions: NavOptions?): List<DestinationFragment> {
        if (navOptions?.popUpTo != null)
            // The !! is needed because popUpTo cannot be smart-cast after the null check.
            return collectPopUpEntries(navOptions.popUpTo!!, navOptions.isPopUpInclusive)
        return emptyList()
    }

    private fun collectPopUpEntries(popUpTo: KClass<out Fragment>, popUpInclusive: Boolean): List<DestinationFragment> {

        val list = ArrayList<DestinationFragment>()
        backStack.collect(PopUpCollector(popUpTo, popUpInclusive, list, this))

        // only remove popUpTo entries not in the backStack already
        val result = ArrayList<DestinationFragment>()
        for (des in list) {
            if (!backStack.contains(des.destination.stateKey()))
                result.add(des)
        }
        return result
    }

    private fun attachFragments(t: FragmentTx, targetFrag: Fragment?, prevFrag: Fragment?, popUpEntries: List<DestinationFragment>) {

        var prevFragIsPopUpEntry = false
        // detach popUpTo fragments so they will be destroyed between transaction commits
        for (d in popUpEntries) {
            // The target is never detached, even when it is a popUp entry, because it is shown
            // right after.
            if (d.fragment != targetFrag)
                t.detach(d.fragment)

            if (d.fragment == prevFrag)
                prevFragIsPopUpEntry = true
        }

        // prevFrag may be popUpTo... don't attach it twice
        if (!prevFragIsPopUpEntry && prevFrag != null) {
            t.attach(prevFrag)
        }
    }

    private fun navigateInternal(destinationClass: KClass<out Fragment>, navOptions: NavOptions?): DestinationFragment {

        val curEntry = backStack.current()

        val shouldRestore = navOptions?.isRestoreState == true
        val shouldSingleTop = navOptions?.isSingleTop == true

        // reuse the current entry when it is the requested destination
        if (curEntry != null && destinationClass == curEntry.destinationClass() && (shouldRestore || (shouldSingleTop && curEntry.isTransient))) {
            // isUpdateCurrent is true here, so navigateTo only sets the new args and then returns
            // without a commit, attach or push.
            return DestinationFragment(curEntry, curEntry.requireFragment(), true)
        }

        // find the destination if it exists in the backStack
        if (shouldRestore) {
            backStack.find(destinationClass)?.let {
                return DestinationFragment(it, it.requireFragment())
            }
        }

        // singleTop looks up the id by destination class, otherwise a new entry is created
        return if (shouldSingleTop)
            // navOptions is non-null here because shouldSingleTop is only true when navOptions
            // exists.
            navigateRestoring(destinationClass, navOptions!!)
        else
            navigateNewEntry(destinationClass, navOptions)

    }

    override fun getCurrentDestination(): NavEntry? {
        return backStack.current()
    }

    override fun navigate(kClass: KClass<out Fragment>, args: Bundle?, navOptions: NavOptions?) {
        addTransaction { t ->

            val destinationFragment = navigateInternal(kClass, navOptions)
            val fragment = destinationFragment.fragment
            val entry = destinationFragment.destination
            // Args are set before the isUpdateCurrent check, so a reused current entry still gets
            // the new args.
            FragmentArguments.setArgs(fragment, args)

            // current entry was updated with new NavOptions
            if (destinationFragment.isUpdateCurrent) return@addTransaction

            // This is read before push, so it is still the entry being left.
            val curEntry = backStack.current()
            t.commitEntry(entry, curEntry, backStack.isEmpty)

            val prevFrag = curEntry?.requireFragment()
            attachFragments(t, fragment, prevFrag, getPopUpEntriesFor(navOptions))

            // show/add curFrag to the containerId
            if (fragment.isAdded)
                t.show(fragment)
            else
                t.add(container, fragment, entry.id())

            // The push comes last so that current() above still means the previous entry.
            backStack.push(entry)

            notifyNavigated(kClass)
        }
    }

    override fun popBackStackWithResult(result: Bundle?): Boolean {

        if (backStack.isEmpty) return false

        val prevEntry = backStack.current()!!
        val prevFrag = prevEntry.requireFragment()

        // a fragment that handles back itself stops the popBack() cascade
        if (prevFrag is PersistentFragment && prevFrag.handlesBack()) {
            return true
        }

        // This check comes after handlesBack, so a single root fragment can still consume back.
        // Otherwise there is nothing to pop to.
        if (backStack.size() == 1) {
            return false
        }

        val entry = backStack.previous() ?: return false
        // This is read after previous(), and it is the entry whose fragment is shown and given the
        // result.
        val curEntry = backStack.current()

        addTransaction { t ->

            t.popEntry(entry, curEntry)

            // attach or detach the fragment being left
            if (entry.isTransient || backStack.contains(entry.stateKey()))
                t.attach(prevFrag)
            else
                t.detach(prevFrag)

            if (curEntry != null) {
                val fragment = curEntry.requireFragment()

                t.show(fragment)

                // results
                FragmentStateRestorer.restore(fragment, result)

                notifyNavigated(fragment.javaClass.kotlin)
            }
        }
        // Returns false when no entry remains to return to.
        return curEntry != null
    }

    override fun onRestoreState(saved: Bundle) {
        // The base state is restored before the backStack, mirroring the order in saveState.
        super.onRestoreState(saved)
        backStack.restoreState(saved)
    }

    override fun onSaveState(state: Bundle) {
        super.onSaveState(state)
        backStack.saveState(state)
    }

    /**
     * Used to collect any destinationFrag that are earlier in the backStack than the matching destinationFrag.
     */
    private class PopUpCollector(
            private val popUpTo: KClass<out Fragment>,
            private val inclusive: Boolean,
            private val list: ArrayList<DestinationFragment>,
            private val navigator: FragmentNavigator
    ) : DestinationStack.DestinationListener {

        override fun onEntryAdded(des: NavEntry) {
            // transient entries are skipped
            if (!des.isTransient) {
                list.add(DestinationFragment(des, with(navigator) { des.requireFragment() }))
            }
        }

        override fun shouldStopAt(des: NavEntry): Boolean {
            // Returns true for every non-matching entry. For the popUpTo class, the inclusive flag
            // decides.
            return if (des.destinationClass() != popUpTo) true else inclusive
        }

        override fun isNotTarget(des: NavEntry): Boolean = des.destinationClass() != popUpTo
    }
}
