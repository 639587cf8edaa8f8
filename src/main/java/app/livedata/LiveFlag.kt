/*
 * Starts false; a setValue off the main thread becomes postValue, which later calls setValue again
 * on the main thread.
 */
package app.livedata

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.state.Toggle

/** An on/off state, such as loading, that observers follow; it may be switched from any thread. */
class LiveFlag : MutableLiveData<Boolean>(false), Toggle {
    override fun setValue(value: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
