/*
 * Returns the same Application for every resolver context, and isDifferent tests inequality with
 * another.
 */
package app.locator

import android.app.Application

class ApplicationFactory(val application: Application) : Factory<Application> {
  override fun get(context: ResolverContext): Application = application

  fun isDifferent(app: Application): Boolean {
    return application != app
  }
}
