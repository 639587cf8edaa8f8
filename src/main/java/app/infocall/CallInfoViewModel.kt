/*
 * Holds what a call-info screen observes: the call details, a ringtone URI and a loaded native ad.
 * Each action launches a coroutine via CoroutineLauncher. Only the ringtone load and save also
 * pass the toggle and errors shared from the StateHolder. Call details reach infoCall through the
 * repository, while the ringtone URI and the ad are each posted once as LiveEvents via
 * DelayHelper.
 */
package app.infocall

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import ads.AdsManager
import ads.RingtonePlayer
import ads.UserGateway
import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.model.CallInfo
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import com.google.android.gms.ads.nativead.NativeAd
import app.ui.binding.SettingsBinding
import app.ui.setVisible
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class CallInfoViewModel(
    private val infoCallRepo: CallRepository,
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val ringtone: RingtonePlayer
) : ViewModel(), StateProvider {

    private val adDelegate = StateHolder()
    override val toggle: Toggle get() = adDelegate.toggle
    override val errors: ErrorObserver get() = adDelegate.errors
    /**
     * This is the repository's own LiveData, so calls emitted by emitCalls in loadInfoCall show up
     * here.
     */
    val infoCall: MutableLiveData<CallInfo> = infoCallRepo.callFlow
    val ringtoneUri = LiveEvent<Uri?>()
    val adState = LiveEvent<NativeAd>()

    fun loadInfoCall() {
        CoroutineLauncher.launch(this) { infoCallRepo.emitCalls() }
    }

    fun loadRingtone() {
        CoroutineLauncher.launch(this, toggle, errors) {
            DelayHelper.post(ringtoneUri, ringtone.getRingtoneUri())
        }
    }

    fun saveRingtone(uri: Uri?) {
        CoroutineLauncher.launch(this, toggle, errors) {
            ringtone.saveRingtone(uri)
        }
    }

    fun showAds(act: BaseActivity, viewBinding: SettingsBinding, adHandle: NativeAd?) {
        CoroutineLauncher.launch(this) {
            if (act.presenter.isNetworkConnected()) {
                // Without a network nothing changes, and a signed-in user gets the ads view hidden
                // instead of an ad.
                if (testerRepo.isSignedIn()) {
                    setVisible(false, viewBinding.viewAds)
                } else {
                    adsRepo.showNativeAd(
                        act,
                        viewBinding.viewAds,
                        adHandle.takeUnless { adsRepo.isCallRefreshDue() },
                        AdsManager.AdType.CALL,
                        { DelayHelper.post(adState, it) }
                    ) { setVisible(true, viewBinding.viewAds) }
                }
            }
        }
    }
}
