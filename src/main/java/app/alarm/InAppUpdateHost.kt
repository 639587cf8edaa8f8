/*
 * Gives scope-owning screens an InAppUpdateHelper that is always built on a BaseActivity.
 */
package app.alarm

import app.call.screen.BaseFragment
import app.ui.binding2.ScopeOwner
import dev.qt.hdl.fakecallandsms.base.BaseActivity

interface InAppUpdateHost : ScopeOwner {
    companion object {
        fun createUpdateHelper(host: InAppUpdateHost): InAppUpdateHelper {
            // The helper is created inside viewScope's getOrPut under a fixed key; a fragment uses
            // its hosting activity, and any other host throws IllegalStateException.
            return host.viewScope.getOrPut("in:app:update") {
                when (host) {
                    is BaseFragment -> InAppUpdateHelper(host.requireBaseActivity())
                    is BaseActivity -> InAppUpdateHelper(host)
                    else -> throw IllegalStateException("Not support get permission for ${host::class.java.name} ")
                }
            }
        }
    }
}
