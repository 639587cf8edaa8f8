package app.locator

import androidx.lifecycle.r_2

/**
 * Exposes the owner that scoped factories resolve against.
 */
interface OwnerProvider {
  val owner: r_2
}
