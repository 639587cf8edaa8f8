/*
 * Builds one local call item from the call provider and stored call preferences, and posts it to a
 * LiveData for observers.
 */
package app.infocall

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.CallProvider
import app.locator.ScopeType
import app.model.CallInfo
import app.prefs.CallPrefs

@Inject(share = ScopeType.Fragment)
class CallRepository(
    private val callFactory: CallProvider,
    private val callSimLocalSource: CallPrefs
) {
    /**
     * Stays empty until emitCalls posts a value.
     */
    val callFlow = MutableLiveData<CallInfo>()

    suspend fun emitCalls() {
        DelayHelper.post(callFlow, callFactory.createLocalCallItem(callSimLocalSource))
    }
}
