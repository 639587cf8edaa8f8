/*
 * Holds extras in a map keyed by typed Key objects, starting empty.
 */
package app.viewmodel

abstract class CreationExtras {
     interface Key<T>
     object Empty : CreationExtras() {

     }

    val extras: MutableMap<Key<*>, Any?> = mutableMapOf()

}
