/*
 * Creates instances by passing the lookup context to the stored function.
 */
package app.locator

class FunctionFactory<T>(val function: (ResolverContext) -> T) : InstanceFactory<T> {
  override fun create(lookupContext: ResolverContext): T = function(lookupContext)
}
