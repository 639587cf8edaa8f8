/*
 * Minimal settable value that lifecycle owners can observe through AndroidX Observer.
 */
package app.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

public interface Observable<T> {
    public fun setValue(value: T)
    /**
     * The in-projection lets an observer of a supertype of T subscribe.
     */
    public fun observe(lifecycleOwner: LifecycleOwner, observer: Observer<in T>)
}
