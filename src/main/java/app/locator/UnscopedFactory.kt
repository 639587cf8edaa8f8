/*
 * Creates a new instance on every get, with no caching.
 */
package app.locator

class UnscopedFactory<T : Any>(private val factory: InstanceFactory<T>) : Factory<T> {
  override fun get(context: ResolverContext): T = factory.create(context)
}
