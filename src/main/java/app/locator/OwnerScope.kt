package app.locator

import androidx.lifecycle.r_2

class OwnerScope(val context: RootLocator, owner: r_2) :
  ResolverContext(context),
  OwnerProvider {
  override val owner: r_2 = owner

  /**
   * Builds a new scope on the same root locator; this one keeps its owner.
   */
  fun withOwner(newOwner: r_2): ResolverContext = OwnerScope(context, newOwner)
}
