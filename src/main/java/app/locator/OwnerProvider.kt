/*
 * Exposes the lifecycle owner whose scope a resolution should use.
 */
package app.locator

import androidx.lifecycle.LifecycleOwner

interface OwnerProvider {
  val owner: LifecycleOwner
}
