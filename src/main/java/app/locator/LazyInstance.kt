/*
 * Lazily creates and caches one instance from a factory using double-checked locking. close()
 * releases the cached value, so a later get() builds a fresh one.
 */
package app.locator

class LazyInstance<T>(val instanceFactory: InstanceFactory<T>) : Factory<T> {

    @Volatile
    var value: T? = null

    override fun get(context: ResolverContext): T {
        // Reading the volatile field into a local lets the fast path skip the lock once the value
        // exists.
        var result = value
        if (result == null) {
            synchronized(this) {
                result = value
                if (result == null) {
                    // Scoped owners create the instance against their own locator when they have one
                    result = instanceFactory.create((context as? OwnerScope)?.context ?: context)
                    value = result
                }
            }
        }
        return result!!
    }

    override fun close() {
        synchronized(this) {
            (value as? AutoCloseable)?.close()
            value = null
        }
    }
}
