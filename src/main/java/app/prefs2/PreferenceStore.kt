/*
 * Builds property delegates that bind Kotlin properties to keys in one SharedPreferences file,
 * which the constructor opens once through the given PrefsFactory. Subclasses declare properties
 * such as `var count by intPref("count", 0)`. Each delegate reads its key from the file on first
 * access and then serves its in-memory copy. Every assignment updates that copy and queues an
 * edit, so changes written to the same key by other code are not seen after the first read.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.convert.ValueConverter
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PreferenceStore(context: Context, val parser: ValueConverter, factory: PrefsFactory) {

    val prefs: SharedPreferences = factory.open(context)

    interface PrefProperty<T> : ReadWriteProperty<Any, T>

    // Reads the value from the preferences once and caches it; writes go to both the cache and the preferences.
    inner class PrefDelegate<T>(
        val get: (sharedPrefs: SharedPreferences) -> T,
        val set: (edit: SharedPreferences.Editor, value: T) -> Unit
    ) : PrefProperty<T> {

        private var cachedValue: T? = null

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            cachedValue = value
            val edit = prefs.edit()
            set(edit, value)
            edit.apply()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            // A null cache means the key has not been loaded yet, so the read happens on first
            // access only.
            if (cachedValue == null) {
                cachedValue = get(prefs)
            }
            return cachedValue!!
        }
    }

    fun booleanPref(key: String, def: Boolean = false): PrefProperty<Boolean> = PrefDelegate(
        get = { it.getBoolean(key, def) },
        set = { editor, value -> editor.putBoolean(key, value) }
    )

    fun intPref(key: String, def: Int): PrefProperty<Int> = PrefDelegate(
        get = { it.getInt(key, def) },
        set = { editor, value -> editor.putInt(key, value) }
    )

    fun longPref(key: String, def: Long): PrefProperty<Long> = PrefDelegate(
        get = { it.getLong(key, def) },
        set = { editor, value -> editor.putLong(key, value) }
    )

    /**
     * getString is declared nullable, so the default is used if it returns null.
     */
    fun stringPref(key: String, def: String): PrefProperty<String> = PrefDelegate(
        get = { it.getString(key, def) ?: def },
        set = { editor, value -> editor.putString(key, value) }
    )
}
