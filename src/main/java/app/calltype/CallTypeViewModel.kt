/*
 * Holds call-type icons, current video-call state and loaded native ads as LiveData for a caller
 * settings screen, and forwards the user's choices to repositories. Every action goes through
 * CoroutineLauncher.launch scoped to this ViewModel, and all of them except showAds share the
 * errors sink from the delegated StateHolder. Call types load once at construction, while
 * video-call state reloads only when refreshVideoCallState is called.
 */
package app.calltype

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.AdsManager
import ads.UserGateway
import app.model.IconItem
import app.model.VideoContact
import app.state.StateHolder
import app.state.StateProvider
import app.ui.binding.CallerSettingsBinding
import app.ui.setInvisibleIf
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.livedata.LiveEvent
import com.google.android.gms.ads.nativead.NativeAd

class CallTypeViewModel(
    fetchAllTypeCallVideoRepo: VideoCallsViewModel,
    private val saveCallTypeRepo: CallVideoActions,
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val videoCallCurrentRepo: VideoCallRepository
) : ViewModel(), StateProvider by StateHolder() {

    /**
     * This is the repository's own LiveData instance, so values posted by its refresh appear here
     * directly.
     */
    val callTypes: MutableLiveData<List<IconItem>> = fetchAllTypeCallVideoRepo.videos
    val adsResult = LiveEvent<NativeAd?>()
    val videoCallState: MutableLiveData<VideoContact> = videoCallCurrentRepo.videoCalls

    init {
        // Uses the constructor parameter because it is not kept as a property.
        refreshCallTypes(fetchAllTypeCallVideoRepo)
    }

    private fun refreshCallTypes(fetchAllTypeCallVideoRepo: VideoCallsViewModel) {
            CoroutineLauncher.launch(this, toggle, errors) {
                fetchAllTypeCallVideoRepo.refresh()
            }
    }

    fun refreshVideoCallState() {
        // Passes null where the other calls pass toggle.
        CoroutineLauncher.launch(this, null, errors) {
            videoCallCurrentRepo.loadVideoCalls()
        }
    }

    fun saveCallType(callType: Int) {
        CoroutineLauncher.launch(this, toggle, errors) {
            saveCallTypeRepo.setCallStatus(callType)
        }
    }

    fun setVideoCallActive(enable: Boolean) {
        CoroutineLauncher.launch(this, toggle, errors) {
            videoCallCurrentRepo.setLocalEnabled(enable)
        }
    }

    /**
     * Does nothing when offline. For a signed-in user it calls setInvisibleIf(false) on the ad
     * view and loads no ad; otherwise it asks adsRepo for a notification ad.
     */
    fun showAds(act: BaseActivity, viewBinding: CallerSettingsBinding, ad: NativeAd?) {
        CoroutineLauncher.launch(this) {
            if (act.presenter.isNetworkConnected()) {
                if (testerRepo.isSignedIn()){
                    viewBinding.viewAds.setInvisibleIf(false)
                }else{
                    // When the video-call refresh is due, the given ad is dropped. A loaded ad is
                    // posted to adsResult, and a failed load hides the ad view.
                    adsRepo.showNativeAd(
                        act,
                        viewBinding.viewAds,
                        if (adsRepo.isVideoCallRefreshDue()) null else ad,
                        AdsManager.AdType.NOTIFICATION,
                        onNativeAd = { DelayHelper.post(adsResult, it) },
                        onFailed = { viewBinding.viewAds.setInvisibleIf(true)}
                    )
                }
            }
        }
    }


}
