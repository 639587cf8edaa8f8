package app.locator

/**
 * Supplies a T for a resolver context; each implementation decides reuse.
 */
interface Factory<T> {

  fun get(context: ResolverContext): T

  /** Does nothing unless an implementation overrides it. */
  fun close() {}
}
