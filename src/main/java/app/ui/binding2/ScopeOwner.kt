/*
 * Gives Activities, ViewGroups and Fragments one ViewScope per root ViewGroup, stored as a view
 * tag so that repeated lookups return the same scope. Other owner types fail with an error.
 */
package app.ui.binding2

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dev.qt.hdl.fakecallandsms.R

interface ScopeOwner {
    val viewScope: ViewScope
        get() = scopeOf(this)

    companion object ScopeOwners {
        // A Fragment with no view yet makes requireView throw.
        fun scopeOf(owner: ScopeOwner): ViewScope {
            return when (owner) {
                is Activity -> owner.findViewById<ViewGroup>(android.R.id.content)
                is ViewGroup -> owner
                is Fragment -> owner.requireView() as ViewGroup
                else -> error("${owner.javaClass.name} is not ContextOwner")
            }.let {
                var s = it.getTag(R.id.view_scope) as? ViewScope
                if (s == null) {
                    s = ViewScope(it)
                    it.setTag(R.id.view_scope, s)
                }
                s
            }
        }
    }
}
