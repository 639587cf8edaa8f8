/*
 * Wraps LiveData posting and mapping; several posts made before the main thread runs arrive only
 * as the last one. trigger posts Unit into a LiveData of any type, which suits event holders such
 * as LiveEvent<Any>.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map as mapLiveData

/**
 * Hands values to LiveData from any thread; observers get them on the main thread.
 */
object DelayHelper {

    fun <T> post(liveData: MutableLiveData<T>, value: T?) {
        liveData.postValue(value)
    }

    /** Fires an event that carries no value. */
    @Suppress("UNCHECKED_CAST")
    fun <T> trigger(liveData: MutableLiveData<T>) {
        (liveData as MutableLiveData<Any?>).postValue(Unit)
    }

    fun <T, R> map(source: LiveData<T>, transform: (T) -> R): LiveData<R> = source.mapLiveData(transform)
}
