package app.locator

class LazyInstance<T>(val instanceFactory: InstanceFactory<T>) : Factory<T> {

    var value: T? = null

    /**
     * Creates on the first call only; later calls return the cached value until close() clears it.
     */
    override fun get(context: ResolverContext): T {
        if (value == null) {
            synchronized(this) {
                if (value == null) {
                    // Scoped owners create the instance against their own locator when they have one
                    value = instanceFactory.create((context as? OwnerScope)?.context ?: context)
                }
            }
        }
        return value!!
    }

    /**
     * After close, the next get builds a fresh instance; values that are not AutoCloseable are
     * just dropped.
     */
    override fun close() {
        (value as? AutoCloseable)?.close()
        value = null
    }
}
