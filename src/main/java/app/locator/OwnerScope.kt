/*
 * A resolver context carrying a lifecycle owner; withOwner keeps the same root locator, swapping
 * the owner.
 */
package app.locator

import androidx.lifecycle.LifecycleOwner

class OwnerScope(val context: RootLocator, owner: LifecycleOwner) :
  ResolverContext(context),
  OwnerProvider {
  override val owner: LifecycleOwner = owner

  fun withOwner(newOwner: LifecycleOwner): ResolverContext = OwnerScope(context, newOwner)
}
