/*
 * Marks a class to be injected through clazz; the scope defaults to None.
 */
package android.support.di

import app.locator.ScopeType
import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectBy(val clazz: KClass<out Any>, val share: ScopeType = ScopeType.None)
