/*
 * Creation extras that copy another instance's entries once at construction and accept new entries
 * through index assignment.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }
    operator fun <T> set(key: Key<T>, t : T){
        extras[key] = t
    }
}
