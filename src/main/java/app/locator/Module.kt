/*
 * Forwards registrations to the injector but only records nested modules, so nothing registers
 * until load runs.
 */
package app.locator

class Module(
  private val injector: Injector,
  private val definition: ModuleBase.() -> Unit
) : ModuleBase() {

  private var modules: Array<out Module>? = null

  override fun <T : Any> register(
    allowOverride: Boolean,
    shareIn: ScopeType,
    clazz: Class<T>,
    function: ResolverContext.() -> T
  ) {
    injector.register(allowOverride, shareIn, clazz, function)
  }

  override fun loadModules(vararg modules: Module) {
    this.modules = modules
  }

  override fun <T : Any> registerSingleton(allowOverride: Boolean, clazz: Class<T>, function: ResolverContext.() -> T) {
    injector.registerSingleton(allowOverride, clazz, function)
  }

  /**
   * Nested modules load first, so a definition here that repeats one of their keys fails unless it
   * allows override.
   */
  fun load() {
    modules?.forEach { it.load() }
    definition(injector)
  }
}
