package app.settings

import android.support.di.Inject

import androidx.lifecycle.MutableLiveData

import app.calls.data.CallScheduleRepository
import app.fakecall.CallStatusFactory
import app.locator.ScopeType
import app.model.AppSettings
import app.prefs.CallPrefs
import app.prefs.SettingLocalSource
import app.livedata.DelayHelper
/**
 * Shared at fragment scope, so one fragment's views observe the same result.
 */
@Inject(share = ScopeType.Fragment)
class SimSettingsViewModel(
    private val simLocalSource: CallPrefs,
    private val settingLocalSource: SettingLocalSource,
    private val settingFactory: CallStatusFactory,
    private val dao: CallScheduleRepository
) {
    /**
     * Only loadSimSettings writes this, so it stays empty until that runs.
     */
    val result = MutableLiveData<AppSettings>()

    fun setDateFormat(dateFormat: String) {
        settingLocalSource.setDateFormat(dateFormat)
    }

    fun setShowNumber(isChecked: Boolean) {
        settingLocalSource.setNotificationFakeSuccess(isChecked)
    }

    fun setShowSim(isChecked: Boolean) {
        settingLocalSource.setNotificationMiss(isChecked)
    }

    fun setRecordCalls(isChecked: Boolean) {
        settingLocalSource.setNotificationSMSInbox(isChecked)
    }

    fun setAutoReply(isChecked: Boolean) {
        settingLocalSource.setSecurityCrash(isChecked)
    }

    fun setVibrate(isChecked: Boolean) {
        settingLocalSource.setShowAdsBeforeCall(isChecked)
    }

    fun setSpeaker(isChecked: Boolean) {
        settingLocalSource.setVibrate(isChecked)
    }

    /**
     * Reads the current call type and every scheduled record, then publishes one AppSettings built
     * from them and the stored settings.
     */
    suspend fun loadSimSettings() {
        val type = simLocalSource.currentCallType2
        val all = dao.getAll()
        DelayHelper.post(result, settingFactory.createCallStatus(settingLocalSource, type, all))
    }
}
