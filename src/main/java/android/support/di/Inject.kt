/*
 * Marks a class for injection at runtime; the scope defaults to None.
 */
package android.support.di

import app.locator.ScopeType

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Inject(val share: ScopeType = ScopeType.None)
