package app.addvoice

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import androidx.lifecycle.ViewModel
import ads.AdsManager
import ads.UserGateway
import app.format.TimeFormatter
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.ui.setVisible
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.databinding.FragmentRecordAudioBinding
import app.livedata.LiveEvent
import nativead.AdHandle
import java.util.concurrent.TimeUnit

class RecordViewModel(
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val timeFormatter: TimeFormatter,
) :
    ViewModel(),
    StateProvider {
    private val state = StateHolder()
    val adLiveData = LiveEvent<AdHandle>()
    val statusLiveData = LiveEvent<String>()
    override val toggle: Toggle get() = state.toggle
    override val errors: ErrorObserver get() = state.errors

    /**
     * Called with the total elapsed seconds, formatted as a duration for statusLiveData.
     */
    fun startCountdown(seconds: Int) {
        launch {
            DelayHelper.post(statusLiveData, timeFormatter.formatElapsed(seconds, TimeUnit.SECONDS))
        }
    }

    fun loadAds(act: BaseActivity, viewBinding: FragmentRecordAudioBinding, ad: AdHandle?) {
        launch {
            // Ads are skipped entirely when the presenter disallows them. Signed-in users also get
            // the ad container hidden. Otherwise the container is shown only after the second
            // callback fires.
            if (!act.presenter.canShowAds()) return@launch
            if (testerRepo.isSignedIn()) {
                viewBinding.viewAds.setVisible(false)
                return@launch
            }
            adsRepo.showNativeAd(
                act,
                viewBinding.viewAds,
                ad,
                AdsManager.AdType.NONE,
                { DelayHelper.post(adLiveData, it) },
                { viewBinding.viewAds.setVisible(true) })
        }
    }

}
