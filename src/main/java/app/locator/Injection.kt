package app.locator

import android.app.Application
import androidx.lifecycle.LifecycleOwner

/**
 * One process-wide injector, shared by every helper in this file.
 */
private val injector = Injector()

/**
 * The application is set before any definition runs.
 */
fun Application.install(function: ModuleBase.() -> Unit) {
  injector.installTo(this)
  injector.function()
}

fun getInjector(): Injector = injector

/** Lazily resolves [clazz] in the scope of this owner. */
fun <T : Any> LifecycleOwner.lazyInject(clazz: Class<T>): Lazy<T> =
  lazy(LazyThreadSafetyMode.NONE) { getInjector().getScoped(clazz, this) }

/** Lazily resolves [clazz] without an owner scope. */
fun <T : Any> lazyInjectGlobal(clazz: Class<T>): Lazy<T> =
  lazy(LazyThreadSafetyMode.NONE) { getInjector().get(clazz) }

/**
 * The module registers into the shared injector only when loaded, not when created.
 */
fun createModule(function: ModuleBase.() -> Unit) = Module(injector, function)
