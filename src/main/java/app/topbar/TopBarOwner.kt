/*
 * Gives fragments a default topBar by delegating to the hosting activity, which must implement
 * TopBarOwner; activities must override it or get IllegalStateException.
 */
package app.topbar

import androidx.fragment.app.Fragment

interface TopBarOwner {
    val topBar: TopBarAdapter get() {
        if (this !is Fragment) {
            throw IllegalStateException("Top bar default method just support fragment, please implement this function in activity")
        }

        val activity = this.activity

        if (activity is TopBarOwner) {
            return activity.topBar
        }

        // Also reached when the fragment is detached and activity is null.
        throw IllegalStateException("Not found top bar implementation")
    }
}
