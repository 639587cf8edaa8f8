/*
 * Backs the theme help screen: on creation it fills message with device HTML through the
 * repository, and on request it emits the email content pair through emailEvents. Signed-in users,
 * or devices reporting no network, get the content at once; everyone else sees a full-screen ad
 * first, with player driving the loading dialog, and receives the content from the ad callback.
 */
package app.device.theme

import app.coroutine.CoroutineLauncher
import ads.AdsManager
import ads.UserGateway
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class ThemeHelpViewModel(
    private val themeHelpRepo: ThemeHelpRepository,
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager
) : ViewModel(), StateProvider by StateHolder() {

    /**
     * The repository's own LiveData instance, so its posts reach the fragment's observer directly.
     */
    val message: MutableLiveData<String> = themeHelpRepo.message
    val emailEvents = LiveEvent<Pair<String, String>>()
    val player : Toggle = LiveFlag()

    init {
        CoroutineLauncher.launch(this, toggle = this.toggle, errors =  this.errors) {
            themeHelpRepo.sendEmail()
        }
    }

    fun requestEmail(act : BaseActivity) {
        // toggle is null, so this coroutine does not drive any loading flag. Loading shows through
        // player during the ad.
        CoroutineLauncher.launch(this, toggle = null, errors = errors) {
            if (testerRepo.isSignedIn() || !act.presenter.isNetworkConnected()) {
                DelayHelper.post(this@ThemeHelpViewModel.emailEvents, themeHelpRepo.buildEmailContent())
            } else {
                adsRepo.showFullScreenAd(act,player) {
                    DelayHelper.post(this@ThemeHelpViewModel.emailEvents, themeHelpRepo.buildEmailContent())
                    // Stopped only after the content is posted, which ends the loading shown while
                    // the ad ran.
                    player.stop()
                }
            }
        }
    }
}
