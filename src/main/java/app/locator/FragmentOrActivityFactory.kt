package app.locator

import androidx.lifecycle.ViewModelStoreOwner

/** Resolves instances from the scope of the given owner, keyed by [keyClass]. */
class FragmentOrActivityFactory<T : Any>(
  private val keyClass: Class<T>,
  instanceFactory: InstanceFactory<T>
) : ScopedFactory<T>(instanceFactory) {

  override fun resolve(context: ResolverContext, owner: ViewModelStoreOwner): T {
    // No redirect to the host Activity, so a Fragment and its Activity each hold their own
    // instance.
    val scope = owner.scopeOf()
    return scope.getOrCreate(keyClass) { instanceFactory.create(context) }
  }
}
