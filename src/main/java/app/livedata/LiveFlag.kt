package app.livedata

import androidx.lifecycle.MutableLiveData
import app.state.Toggle

/** An on/off state, such as loading, that observers follow. */
class LiveFlag : MutableLiveData<Boolean>(false), Toggle {
    override fun setValue(value: Boolean) {
        super.setValue(value)
    }
}
