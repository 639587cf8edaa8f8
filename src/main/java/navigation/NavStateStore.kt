/*
 * Keeps one id per destination class in a map, so registering a second entry of the same class
 * replaces the first id. saveState writes the map into a nested Bundle under its own key, with
 * class names as keys. restoreState adds those pairs without clearing the map and leaves it
 * unchanged when the nested Bundle is missing.
 */
package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlin.reflect.KClass

/**
 * Remembers, per destination class, the id (fragment tag) of the entry last opened for it, so a
 * singleTop or restoreState navigation finds that fragment again. Saved with the back stack.
 */
class NavStateStore {

    private companion object {
        const val KEY = "navigation:ids"
    }

    private val ids = HashMap<KClass<out Fragment>, String>()

    /** The tag of a fragment found for reuse, or a new id. */
    fun idFor(fragment: Fragment?): String = fragment?.tag ?: newId()

    /** The id registered for the class, or a new id. */
    fun idFor(destinationClass: KClass<out Fragment>): String = ids[destinationClass] ?: newId()

    fun register(id: String, destinationClass: KClass<out Fragment>) {
        ids[destinationClass] = id
    }

    fun remove(destinationClass: KClass<out Fragment>) {
        ids.remove(destinationClass)
    }

    fun saveState(state: Bundle) {
        state.putBundle(KEY, Bundle().apply { ids.forEach { (type, id) -> putString(type.java.name, id) } })
    }

    fun restoreState(saved: Bundle) {
        val bundle = saved.getBundle(KEY) ?: return
        bundle.keySet().forEach { ids[fragmentClassOf(it)] = bundle.getString(it)!! }
    }

    /**
     * Random UUIDs keep each new entry's tag apart from the tags already in the container.
     */
    private fun newId() = UUID.randomUUID().toString()
}
