/*
 * Gives any ScopeOwner that is a Fragment or FragmentActivity a PermissionRequester, created on
 * first read and cached in its view scope under "permission" so later reads return the same
 * instance.
 */
package app.alarm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.binding2.ScopeOwner

interface PermissionOwner : ScopeOwner {
    val permissionRequester: PermissionRequester
        get() = viewScope.getOrPut("permission") {
            // Fragment is checked first, and any other owner type throws IllegalStateException on
            // first access.
            if (this is Fragment) {
                PermissionRequester(this)
            } else if (this is FragmentActivity) {
                PermissionRequester(this)
            } else {
                error("Not support ${this::class.java.name}")
            }
        }
}
