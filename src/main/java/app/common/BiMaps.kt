/*
 * Vararg shortcut that wraps the given pairs in a BiMap.
 */
package app.common

object BiMaps {
    fun <A, B> biMapOf(vararg pairs: Pair<A, B>) = BiMap(pairs)
}
