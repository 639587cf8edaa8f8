/*
 * Sends a lookup to a plain create when no ViewModelStoreOwner is given, and otherwise to resolve,
 * which subclasses implement against that owner.
 */
package app.locator

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Keeps instances in the scope of the owner that asks for them. A lookup without an owner, or with
 * one that has no ViewModelStore, gets a new instance.
 */
abstract class ScopedFactory<T : Any>(protected val instanceFactory: InstanceFactory<T>) : Factory<T> {

  override fun get(context: ResolverContext): T {
    // Both casts yield null on a mismatch.
    val owner = (context as? OwnerProvider)?.owner as? ViewModelStoreOwner
      ?: return instanceFactory.create(context)
    return resolve(context, owner)
  }

  abstract fun resolve(context: ResolverContext, owner: ViewModelStoreOwner): T
}
