package app.locator

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityFactory<T : Any>(
  private val keyClass: Class<T>,
  instanceFactory: InstanceFactory<T>
) : ScopedFactory<T>(instanceFactory) {
  override fun resolve(context: ResolverContext, owner: ViewModelStoreOwner): T {
    var scopeContext = context
    var scopeOwner = owner
    // An Activity owner is already the scope owner
    if (owner !is Activity) {
      // A Fragment resolves in its host Activity, so owner and context are replaced
      val fragment: Fragment = owner as Fragment
      scopeOwner = fragment.requireActivity()
      // The cast assumes a Fragment owner always arrives with an OwnerScope context; any other
      // context throws ClassCastException here.
      scopeContext = (context as OwnerScope).withOwner(scopeOwner)
    }
    val moduleScope = scopeOwner.scopeOf()
    // The key lookup uses the Activity's scope, so its Fragments share one instance.
    return moduleScope.getOrCreate(keyClass) { instanceFactory.create(scopeContext) }
  }
}
