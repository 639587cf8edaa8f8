/*
 * Builds a fresh instance of T from the given resolver context.
 */
package app.locator

interface InstanceFactory<T> {
  fun create(lookupContext: ResolverContext): T
}
