/*
 * Resolves classes through its locator's factories, passing itself so factories see this context.
 */
package app.locator

abstract class ResolverContext(val locator: Locator) {
  fun <T : Any> require(clazz: Class<T>): T = get(clazz) ?: error("Not found bean ${clazz.simpleName}")

  fun <T : Any> get(clazz: Class<T>): T? = locator.getFactory(clazz).get(this)
}
