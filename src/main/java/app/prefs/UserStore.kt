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
import dto.UserDTO
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Singleton)
class UserStore(
    context: Context,
    private val shareIOScope: IoScope
) {
    val prefs = GsonPreferenceStore(context)

    private val userDtoDelegate = UserPrefDelegate(prefs, UserDTO::class.java.simpleName)
    private var userDTO by userDtoDelegate

    private val hasEventDelegate = prefs.booleanPref("event:is:happening")
    var hasEvent by hasEventDelegate

    val userLiveData = MutableLiveData<UserDTO?>()

    init {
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
    ) : PrefProperty<UserDTO?> {
        private var cachedValue: UserDTO? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): UserDTO? {
            if (cachedValue == null) {
                cachedValue =
                    prefs.parser.fromJson(prefs.prefs.getString(key, ""), UserDTO::class.java)
            }
            return cachedValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: UserDTO?) {
            cachedValue = value
            val stringDto = prefs.parser.toJson(value)
            prefs.prefs.edit().putString(key, stringDto).apply()
        }
    }

    fun findUserDTO(): UserDTO? {
        val s = userDTO
        return s
    }

    fun updateUserDTO(userDTO: UserDTO?) {
        this.userDTO = userDTO
        notifyUserChanged()
    }

    fun updateCode(userId: Int, code: String) {
        this.updateUserDTO(findUserDTO()?.copy(code = code, userId = userId))
    }

    fun updateUpdatedAt(count: Int, updateAt: String) {
        this.updateUserDTO(findUserDTO()?.copy(updated_at = updateAt, count = count, userId = 1))
    }

}
