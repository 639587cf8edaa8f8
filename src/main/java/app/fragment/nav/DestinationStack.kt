/*
 * Keeps a navigator's back stack as a list of NavEntry with the top at the end. Only popping
 * through previous() tells the change listeners; push does not. collect uses that popping to go
 * down to a target chosen by a DestinationListener. The whole list is written to and read back
 * from a Bundle under one key.
 */
package app.fragment.nav

import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.NavEntry
import kotlin.reflect.KClass

/**
 * The back stack of a FragmentNavigator, top last. Change listeners hear of each entry that
 * leaves it.
 */
internal class DestinationStack {

    /**
     * Walks the stack from the top for [collect]: an entry is popped while [shouldStopAt] is true
     * for it, and the walk ends after an entry for which [isNotTarget] is false.
     */
    interface DestinationListener {
        fun onEntryAdded(des: NavEntry)
        fun shouldStopAt(des: NavEntry): Boolean
        fun isNotTarget(des: NavEntry): Boolean
    }

    private companion object {
        const val KEY = "navigation:back-stack"
    }

    private val entries = ArrayList<NavEntry>()

    private val changeListeners = ArrayList<(NavEntry) -> Unit>()

    val isEmpty: Boolean
        get() = entries.isEmpty()

    fun size(): Int = entries.size

    fun current(): NavEntry? = entries.lastOrNull()

    fun push(entry: NavEntry) {
        entries.add(entry)
    }

    /** Pops the current entry and returns it. */
    fun previous(): NavEntry? = entries.removeLastOrNull()?.also(::notifyRemoved)

    /**
     * Searches from the top, so the newest entry of that class wins.
     */
    fun find(destinationClass: KClass<out Fragment>): NavEntry? =
        entries.lastOrNull { it.destinationClass() == destinationClass }

    fun contains(stateKey: String): Boolean = entries.any { it.stateKey() == stateKey }

    fun addChangeListener(listener: (NavEntry) -> Unit) {
        changeListeners.add(listener)
    }

    /** Pops the entries down to the listener's target; nothing when no entry is the target. */
    fun collect(listener: DestinationListener) {
        // Checked first, so a stack that holds no target is left whole. Example: with [A, B, C],
        // target B and shouldStopAt true for all, the loop pops C, then pops B and returns,
        // leaving A.
        if (entries.all(listener::isNotTarget)) return
        while (entries.isNotEmpty() && listener.shouldStopAt(entries.last())) {
            val des = previous()!!
            listener.onEntryAdded(des)
            if (!listener.isNotTarget(des)) return
        }
    }

    fun saveState(state: Bundle) {
        state.putParcelableArrayList(KEY, ArrayList(entries))
    }

    @Suppress("DEPRECATION")
    fun restoreState(saved: Bundle) {
        saved.classLoader = NavEntry::class.java.classLoader
        // A missing key leaves the current entries as they are; otherwise they are replaced, not
        // merged.
        val restored = saved.getParcelableArrayList<NavEntry>(KEY) ?: return
        entries.clear()
        entries.addAll(restored)
    }

    private fun notifyRemoved(entry: NavEntry) {
        changeListeners.forEach { it(entry) }
    }
}
