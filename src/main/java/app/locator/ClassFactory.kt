/*
 * Builds instances by reflection: it takes the public constructor with the most parameters and
 * asks the resolver for each parameter type in order. Example: given an (A) and an (A, B)
 * constructor, it calls the second.
 */
package app.locator

/**
 * Builds [implementClass] through its constructor, resolving each parameter by its type.
 */
class ClassFactory<T : Any>(private val implementClass: Class<out T>) : InstanceFactory<T> {

  override fun create(lookupContext: ResolverContext): T {
    val constructor = implementClass.constructors
      .filterNot { it.isSynthetic }
      .maxByOrNull { it.parameterCount }
      ?: error("${implementClass.simpleName} has no public constructor")
    val arguments = constructor.parameterTypes.map { lookupContext.require(it) }
    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(*arguments.toTypedArray()) as T
  }
}
