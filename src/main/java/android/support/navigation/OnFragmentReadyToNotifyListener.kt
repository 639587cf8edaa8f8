/*
 * One-shot observer that calls callback at the first ON_START and then detaches itself; on
 * ON_DESTROY it detaches without calling it.
 */
package android.support.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class OnFragmentReadyToNotifyListener(val callback: () -> Unit) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            source.lifecycle.removeObserver(this)
            callback.invoke()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
        }
    }

}
