/*
 * Supplies the recording screen with a formatted elapsed-time string and a native ad, both through
 * LiveEvent streams that the fragment observes. startCountdown formats a second count and posts it
 * from a launched coroutine. loadAds skips ads when offline and hides the ad container for
 * signed-in users. Otherwise it asks AdsManager to show a native ad, posting the loaded ad back
 * and making the container visible.
 */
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
import app.ui.binding.RecordPanelBinding
import app.livedata.LiveEvent
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.TimeUnit

class RecordViewModel(
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val timeFormatter: TimeFormatter,
) :
    ViewModel(),
    StateProvider {
    private val state = StateHolder()
    val adLiveData = LiveEvent<NativeAd>()
    val statusLiveData = LiveEvent<String>()
    /**
     * Toggle and error state are delegated to the shared StateHolder.
     */
    override val toggle: Toggle get() = state.toggle
    override val errors: ErrorObserver get() = state.errors

    fun startCountdown(seconds: Int) {
        CoroutineLauncher.launch(this) {
            // For example, a tick of 65 is passed as 65 with TimeUnit.SECONDS, and TimeFormatter
            // decides the text shape.
            DelayHelper.post(statusLiveData, timeFormatter.formatElapsed(seconds.toLong(), TimeUnit.SECONDS))
        }
    }

    fun loadAds(act: BaseActivity, viewBinding: RecordPanelBinding, ad: NativeAd?) {
        CoroutineLauncher.launch(this) {
            // With no network, the container's visibility is left as it is and no ad is requested.
            if (!act.presenter.isNetworkConnected()) return@launch
            if (testerRepo.isSignedIn()) {
                setVisible(false, viewBinding.viewAds)
                return@launch
            }
            // The first callback posts the loaded ad for the fragment to keep; the second reveals
            // the ad container.
            adsRepo.showNativeAd(
                act,
                viewBinding.viewAds,
                ad,
                AdsManager.AdType.NONE,
                { DelayHelper.post(adLiveData, it) },
                { setVisible(true, viewBinding.viewAds) })
        }
    }

}
