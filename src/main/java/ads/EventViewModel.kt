/*
 * Keeps the event state for one signed-in user on top of a UserStore: every getter re-reads the
 * stored user DTO through findUserDTO, so results always reflect the latest saved value rather
 * than a cached copy. Writes go straight back to the store, and the two live streams turn each
 * userLiveData emission into a UI model through CallInfoFactory.
 */
package ads

import android.support.di.Inject
import androidx.lifecycle.LiveData
import app.fakecall.CallInfoFactory
import app.locator.ScopeType
import app.prefs.UserStore
import app.ui.intOrDefault
import app.ui.stringOrDefault
import app.user.UserInfo
import app.user.UserProfile
import app.livedata.DelayHelper
import dto.UserDto
import googlesignin.GoogleUser

@Inject(share = ScopeType.FragmentOrActivity)
class EventViewModel(
    private val eventLocalSource: UserStore,
    private val userFactory: CallInfoFactory
) {

    fun clearEvent() {
        eventLocalSource.clearUserDTO()
    }

    fun clearEventHistory() {
        eventLocalSource.notifyUserChanged()
    }

    /**
     * Returns the stored comma-separated code with the new one appended, without saving it. For
     * example, stored "A" and code "B" gives "A,B". With nothing stored, "B" is returned as is,
     * and an empty code gives back "A".
     */
    fun mergeCode(code: String): String {
        val currentCode = eventLocalSource.findUserDTO()?.code
        return if (currentCode.isNullOrEmpty()) {
            code
        } else {
            if (code.isEmpty()) {
                currentCode
            } else {
                "$currentCode,$code"
            }
        }
    }

    fun getCodeText(): String {
        return eventLocalSource.findUserDTO()?.code.stringOrDefault()
    }

    fun getSpinRemaining(): Int {
        return eventLocalSource.findUserDTO()?.spinRemaining.intOrDefault()
    }

    fun getSpinTotal(): Int {
        return eventLocalSource.findUserDTO()?.spinTotal.intOrDefault()
    }

    fun getUser(): GoogleUser? {
        return eventLocalSource.findUserDTO()?.user
    }

    fun isEventActive(): Boolean {
        return eventLocalSource.hasEvent
    }

    fun hasSpinLeft(): Boolean {
        return eventLocalSource.findUserDTO()?.spinRemaining.intOrDefault() > 0
    }

    /**
     * Both live streams remap every userLiveData emission, so they change whenever the store
     * updates the user.
     */
    fun getUserStatusLive(): LiveData<UserProfile?> =
        DelayHelper.map(eventLocalSource.userLiveData) { userFactory.createGiftCallInfo(it) }

    fun getSpinLive(): LiveData<UserInfo?> =
        DelayHelper.map(eventLocalSource.userLiveData) { userFactory.createCallerInfo(it) }

    /**
     * Yields true when no DTO is stored or its code is null; otherwise it checks for the literal
     * substring.
     */
    fun isTestCode(): Boolean {
        return eventLocalSource.findUserDTO()?.code?.contains("hmad100") ?: true
    }

    /**
     * Because timeUTC is non-null, this is always true when no DTO is stored.
     */
    fun isUpdateChanged(timeUTC: String): Boolean =
        eventLocalSource.findUserDTO()?.updateAt != timeUTC

    fun hasEventCode(): Boolean = eventLocalSource.findUserDTO() != null

    /**
     * A null flag is stored as false.
     */
    fun setHasEvent(hasEvent: Boolean?) {
        eventLocalSource.hasEvent = hasEvent ?: false
    }

    fun saveEvent(dto: UserDto) {
        eventLocalSource.updateUserDTO(dto)
    }

    fun saveSpin(pair: Pair<Int, String>) = with(pair) {
        eventLocalSource.updateCode(first, second)
    }

    fun saveSpinUpdate(spin: Int, updateAt: String) {
        eventLocalSource.updateUpdatedAt(spin, updateAt)
    }
}
