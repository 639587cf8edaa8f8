/*
 * Declares the registration calls available inside a definition block; the injector applies them,
 * while a module forwards them.
 */
package app.locator

abstract class ModuleBase {
  abstract fun <T : Any> register(
    allowOverride: Boolean,
    shareIn: ScopeType,
    clazz: Class<T>,
    function: ResolverContext.() -> T
  )

  abstract fun loadModules(vararg modules: Module)

  abstract fun <T : Any> registerSingleton(
    allowOverride: Boolean,
    clazz: Class<T>,
    function: ResolverContext.() -> T
  )
}
