/*
 * Holds user settings persisted through GsonPreferenceStore property delegates and exposes the
 * tester flag as LiveData. Each read or write of a delegated var goes to the store under its key,
 * and the default is returned when that key is absent. Changes to the tester state are posted to
 * testerLiveData through DelayHelper.post from a coroutine on the shared IO scope, so observers
 * receive them asynchronously.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.IoScope
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore
import app.livedata.DelayHelper
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Singleton)
class UserSettings(
    context: Context,
    private val shareIOScope: IoScope,
) {

    private val preferences = GsonPreferenceStore(context)

    private val testerLiveData = MutableLiveData<Boolean>()

    private var mToken: String by preferences.stringPref(key = "token", def = "")

    var emailTester: String by preferences.stringPref(key = "tester_email", def = "")

    var tester: Boolean by preferences.booleanPref(key = "is_tester", def = false)

    /**
     * Publishes the stored tester state so observers of testerState get a starting value without
     * calling an update method first. It comes after the fields that isTesterActive() reads.
     */
    init {
        shareIOScope.launch {
            DelayHelper.post(testerLiveData, isTesterActive())
        }
    }


    //First use
    var hasFirstAddCallSchedule: Boolean by preferences.booleanPref(
        "first_use_add_call_schedule",
        true
    )

    /**
     * The first-use flags default to true until code stores false; the stored values are
     * identified by their key strings, so renaming a property keeps its data, but changing a key
     * does not.
     */
    var hasFirstCallTimer: Boolean by preferences.booleanPref(
        "first_use_call_timer",
        true
    )

    var hasFirstMessage: Boolean by preferences.booleanPref(
        "first_use_message",
        true
    )

    var hasFirstMessageUssd: Boolean by preferences.booleanPref(
        "first_use_message_ussd",
        true
    )

    var hasFirstAddContactVideo: Boolean by preferences.booleanPref(
        "first_use_add_video_call",
        true
    )

    val testerState: LiveData<Boolean>
        get() = testerLiveData

    /**
     * Both fields are written before the coroutine launches, so the posted isTesterActive() result
     * is false.
     */
    fun clearTester() {
        tester = false
        emailTester = ""
        shareIOScope.launch {
            DelayHelper.post(testerLiveData, isTesterActive())
        }
    }

    /**
     * Requires both the flag and a non-empty email; for example, tester = true with emailTester =
     * "" gives false.
     */
    fun isTesterActive(): Boolean {
        return tester && emailTester.isNotEmpty()
    }

    fun updateEmailTester(email: String) {
        emailTester = email
    }

    /**
     * A null argument is stored as false, yet the argument itself is what gets posted, so
     * observers may receive null. Unlike init and clearTester, which post isTesterActive(), the
     * posted value here does not take emailTester into account.
     */
    fun updateTester(newActive: Boolean?) {
        tester = newActive ?: false
        shareIOScope.launch {
            DelayHelper.post(testerLiveData, newActive)
        }
    }

}
