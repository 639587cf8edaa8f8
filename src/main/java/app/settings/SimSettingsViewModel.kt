/*
 * Assigns individual settings directly on the app settings source and publishes a combined
 * settings snapshot through LiveData. Each setter assigns one field on that source.
 * loadSimSettings reads the current call type and every scheduled call, builds an AppSettings with
 * the factory, and posts it to result through DelayHelper. The injection annotation shares one
 * instance per fragment scope.
 */
package app.settings

import android.support.di.Inject

import androidx.lifecycle.MutableLiveData

import app.calls.data.CallScheduleRepository
import app.fakecall.CallStatusFactory
import app.locator.ScopeType
import app.model.AppSettings
import app.prefs.CallPrefs
import app.livedata.DelayHelper
@Inject(share = ScopeType.Fragment)
class SimSettingsViewModel(
    private val simLocalSource: CallPrefs,
    private val settingLocalSource: app.prefs.AppSettings,
    private val settingFactory: CallStatusFactory,
    private val dao: CallScheduleRepository
) {
    /**
     * Observers get each snapshot that loadSimSettings produces, and it holds no value until that
     * method runs.
     */
    val result = MutableLiveData<AppSettings>()

    fun setDateFormat(dateFormat: String) {
        settingLocalSource.dateFormat = dateFormat
    }

    fun setShowNumber(isChecked: Boolean) {
        settingLocalSource.notificationFakeSuccess = isChecked
    }

    fun setShowSim(isChecked: Boolean) {
        settingLocalSource.notificationMiss = isChecked
    }

    fun setRecordCalls(isChecked: Boolean) {
        settingLocalSource.notificationSMSInbox = isChecked
    }

    fun setAutoReply(isChecked: Boolean) {
        settingLocalSource.securityCrash = isChecked
    }

    fun setVibrate(isChecked: Boolean) {
        settingLocalSource.isShowAdsBeforeCall = isChecked
    }

    fun setSpeaker(isChecked: Boolean) {
        settingLocalSource.vibrate = isChecked
    }

    suspend fun loadSimSettings() {
        val type = simLocalSource.currentCallType
        val all = dao.getAll()
        DelayHelper.post(result, settingFactory.createCallStatus(settingLocalSource, type, all))
    }
}
