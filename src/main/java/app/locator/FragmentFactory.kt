package app.locator

import android.app.Activity
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactory<T : Any>(
  private val keyClass: Class<T>,
  instanceFactory: InstanceFactory<T>
) : ScopedFactory<T>(instanceFactory) {
  override fun resolve(context: ResolverContext, owner: ViewModelStoreOwner): T {
    // An Activity owner stores a newly created instance; other owners reuse one per key
    val isActivity = owner is Activity
    val scope = owner.scopeOf()
    return if (isActivity) {
      // There is no key lookup here, so repeated resolves from the same Activity run the factory
      // again.
      scope.store(instanceFactory.create(context))
    } else {
      scope.getOrCreate(keyClass) { instanceFactory.create(context) }
    }
  }
}
