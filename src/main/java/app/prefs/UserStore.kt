/*
 * Persists the user record as one encoded UserDto and mirrors it into a LiveData for observers.
 * Every change goes through updateUserDTO, which writes via UserPrefDelegate and then posts the
 * stored value on the shared IO scope. The constructor posts once, so observers receive the saved
 * user at start. updateCode and updateUpdatedAt copy the current user with new fields before
 * saving.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.common.IoScope
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore
import app.prefs2.PreferenceStore
import app.prefs2.PreferenceStore.PrefProperty
import app.livedata.DelayHelper
import dto.UserDto
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Singleton)
class UserStore(
    context: Context,
    private val shareIOScope: IoScope
) {
    val prefs = GsonPreferenceStore(context)

    private val userDtoDelegate = UserPrefDelegate(prefs, UserDto::class.java.simpleName)
    private var userDTO by userDtoDelegate

    private val hasEventDelegate = prefs.booleanPref("event:is:happening")
    var hasEvent by hasEventDelegate

    /**
     * Filled only by DelayHelper.post calls from this class, and holds no value before the first
     * post.
     */
    val userLiveData = MutableLiveData<UserDto?>()

    init {
        // Posting runs on the IO scope, so the first decode of the stored user happens off the
        // constructing thread.
        shareIOScope.launch {
            DelayHelper.post(userLiveData, userDTO)
        }
    }

    fun clearUserDTO() {
        updateUserDTO(null)
    }

    fun notifyUserChanged() {
        shareIOScope.launch {
            DelayHelper.post(userLiveData, userDTO)
        }
    }

    class UserPrefDelegate(
        private val prefs: PreferenceStore,
        private val key: String
    ) : PrefProperty<UserDto?> {
        /**
         * Only non-null results stay cached. With no stored user, each read decodes the
         * preferences again.
         */
        private var cachedValue: UserDto? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): UserDto? {
            if (cachedValue == null) {
                cachedValue =
                    prefs.parser.decode(prefs.prefs.getString(key, ""), UserDto::class.java)
            }
            return cachedValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: UserDto?) {
            cachedValue = value
            val stringDto = prefs.parser.encode(value)
            prefs.prefs.edit().putString(key, stringDto).apply()
        }
    }

    fun findUserDTO(): UserDto? {
        val s = userDTO
        return s
    }

    fun updateUserDTO(userDTO: UserDto?) {
        // The write comes first so that notifyUserChanged, which rereads userDTO, posts the new
        // value.
        this.userDTO = userDTO
        notifyUserChanged()
    }

    /**
     * With no stored user the copy is null, so null is saved again. Example: updateCode(7, "AB")
     * keeps the other fields and sets code to AB and spinRemaining to 7.
     */
    fun updateCode(userId: Int, code: String) {
        this.updateUserDTO(findUserDTO()?.copy(code = code, spinRemaining = userId))
    }

    /**
     * Example: updateUpdatedAt(3, t) sets spinTotal to 3 and updateAt to t, and sets spinRemaining
     * back to 1.
     */
    fun updateUpdatedAt(count: Int, updateAt: String) {
        this.updateUserDTO(findUserDTO()?.copy(updateAt = updateAt, spinTotal = count, spinRemaining = 1))
    }

}
