/*
 * A fragment observes with its viewLifecycleOwner, so observers go away when the view is
 * destroyed, and a recreated view does not add a second copy. That owner exists only while the
 * view does, so a fragment must call these between onCreateView and onDestroyView.
 */
package observe

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.state.Observable

/**
 * Observes data for as long as the screen shows it: an activity's lifecycle, or a fragment's view
 * lifecycle.
 */
interface ObserverHost : LifecycleOwner {
    private val observerOwner: LifecycleOwner
        get() = if (this is Fragment) viewLifecycleOwner else this

    fun <T> observeLiveData(data: LiveData<T>, observer: Observer<in T>) {
        data.observe(observerOwner, observer)
    }

    fun <T> observeResult(observable: Observable<T>, observer: Observer<T>) {
        observable.observe(observerOwner, observer)
    }
}
