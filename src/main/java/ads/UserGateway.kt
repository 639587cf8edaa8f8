/*
 * Wraps the UserSettings tester fields (email, active state and tester flag), which callers read
 * directly or observe through LiveData.
 */
package ads

import android.support.di.Inject
import androidx.lifecycle.LiveData
import app.locator.ScopeType
import app.prefs.UserSettings

@Inject(share = ScopeType.FragmentOrActivity)
class UserGateway(val userLocalSource: UserSettings) {

    fun logout() {
        userLocalSource.clearTester()
    }

    fun getEmail(): String = userLocalSource.emailTester
    fun isSignedIn(): Boolean = userLocalSource.isTesterActive()

    fun setEmail(email: String) {
        userLocalSource.updateEmailTester(email = email)
    }

    /**
     * A null argument is passed unchanged to updateTester.
     */
    fun setTester(isTester: Boolean?) {
        userLocalSource.updateTester(isTester)
    }

    /**
     * Hands back the testerState object of UserSettings, so observers see whatever that source
     * publishes.
     */
    fun getLoggedInState(): LiveData<Boolean> {
        return userLocalSource.testerState
    }
}
