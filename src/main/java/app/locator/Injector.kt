/*
 * Holds a registry of factories and resolves instances from it, either through the root locator or
 * within a lifecycle owner's scope. Every registration path, including binding through the binder,
 * ends in put. Put rejects a key already present unless override is allowed, then wraps the
 * instance factory in a factory matching the requested scope type. Owner lookups build a new
 * OwnerScope on each call, so scoped factories see which owner asked.
 */
package app.locator

import android.app.Application
import androidx.lifecycle.LifecycleOwner

class Injector : ModuleBase() {

  private val registry: FactoryRegistry
  private val locator: RootLocator

  /** Binds implementation classes into this injector. */
  private val binder: Registrar =
    object : Registrar {
      override fun <T : Any> bind(keyClass: Class<T>, implementClass: Class<out T>, shareIn: ScopeType) {
        put(false, shareIn, keyClass, ClassFactory(implementClass))
      }
    }

  /**
   * Runs after the binder's initializer, because initializers execute in declaration order, so
   * FactoryRegistry receives an already built binder.
   */
  init {
    registry = FactoryRegistry(binder)
    locator = RootLocator(registry)
  }

  override fun <T : Any> register(
    allowOverride: Boolean,
    shareIn: ScopeType,
    clazz: Class<T>,
    function: ResolverContext.() -> T
  ) {
    put(allowOverride, shareIn, clazz, FunctionFactory(function))
  }

  override fun loadModules(vararg modules: Module) {
    modules.forEach { it.load() }
  }

  override fun <T : Any> registerSingleton(allowOverride: Boolean, clazz: Class<T>, function: ResolverContext.() -> T) {
    put(allowOverride, ScopeType.Singleton, clazz, FunctionFactory(function))
  }

  fun Class<*>.failDuplicate() {
    throw IllegalStateException("Class ${simpleName} defined, please set override true to override this")
  }

  fun <T : Any> get(clazz: Class<T>): T = getOrNull(clazz) ?: error("Not found bean ${clazz.simpleName}")

  fun <T : Any> getScoped(clazz: Class<T>, owner: LifecycleOwner): T = getScopedOrNull(clazz, owner) ?: error("Not found bean ${clazz.simpleName}")

  fun <T : Any> getOrNull(clazz: Class<T>): T? = locator.get(clazz)

  fun <T : Any> getScopedOrNull(clazz: Class<T>, owner: LifecycleOwner): T? = registry
    .getFactory(clazz)
    .get(OwnerScope(locator, owner))

  /**
   * For example, a class put with ScopeType.Activity gets an ActivityFactory keyed by that class,
   * while any scope type beyond the four named falls to an UnscopedFactory.
   */
  fun <T : Any> put(allowOverride: Boolean, shareIn: ScopeType, clazz: Class<T>, instanceFactory: InstanceFactory<T>) {
    if (registry.contains(clazz) && !allowOverride) {
      clazz.failDuplicate()
    }
    val factory: Factory<T> =
      when (shareIn) {
        ScopeType.Singleton -> LazyInstance(instanceFactory)
        ScopeType.Activity -> ActivityFactory(clazz, instanceFactory)
        ScopeType.Fragment -> FragmentFactory(clazz, instanceFactory)
        ScopeType.FragmentOrActivity -> FragmentOrActivityFactory(clazz, instanceFactory)
        else -> UnscopedFactory(instanceFactory)
      }
    registry.put(clazz, factory)
  }

  fun installTo(application: Application) {
    registry.updateApplication(application)
  }
}
