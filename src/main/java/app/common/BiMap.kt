/*
 * Two-way lookup built once from pairs; a missing key or value throws IllegalStateException
 * instead of returning null.
 */
package app.common

class BiMap<A, B>(pairs: Array<out Pair<A, B>>) {
    private val forwardMap: Map<A, B> = pairs.toMap()
    private val reverseMap: MutableMap<B, A> = HashMap()
    fun getKey(value: B) = reverseMap[value] ?: error("Not found key by value $value")
    fun getValue(key: A) = forwardMap[key] ?: error("Not found value by key $key")
    init {
        // If two keys share a value, the later key wins.
        forwardMap.forEach { (key, value) -> reverseMap[value] = key }
    }
}
