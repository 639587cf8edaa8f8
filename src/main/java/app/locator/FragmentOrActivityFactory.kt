package app.locator

import androidx.lifecycle.p0_2

/** Resolves instances from the scope of the given owner, keyed by [keyClass]. */
class FragmentOrActivityFactory<T : Any>(
  private val keyClass: Class<T>,
  instanceFactory: InstanceFactory<T>
) : ScopedFactory<T>(instanceFactory) {

  override fun resolve(context: ResolverContext, owner: p0_2): T {
    // No redirect to the host Activity, so a Fragment and its Activity each hold their own
    // instance.
    val scope = owner.scopeOf()
    return scope.getOrCreate(keyClass) { instanceFactory.create(context) }
  }
}
