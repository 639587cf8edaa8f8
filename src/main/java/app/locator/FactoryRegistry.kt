/*
 * Maps classes to factories and binds each unknown class on first lookup through the Registrar.
 * The whole map is dropped and rebuilt around each new Application.
 */
package app.locator

import android.app.Application
import android.content.Context
import android.support.di.Inject
import java.lang.reflect.Modifier

/**
 * The factories by key class. A class met for the first time is bound by its [Inject] annotation,
 * or, when it is a concrete class without one, built by its constructor on every lookup.
 */
class FactoryRegistry(private val registrar: Registrar) : Locator {
  private val factories = hashMapOf<Class<*>, Factory<*>>()
  private var applicationFactory: ApplicationFactory? = null

  fun contains(clazz: Class<*>): Boolean = factories.containsKey(clazz)

  fun put(clazz: Class<*>, factory: Factory<*>) {
    factories[clazz] = factory
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> getFactory(clazz: Class<T>): Factory<T> {
    // A class already in the map returns here; the annotation is read only for classes not yet
    // bound.
    factories[clazz]?.let { return it as Factory<T> }
    val inject = clazz.getAnnotation(Inject::class.java)
    when {
      inject != null -> registrar.bind(clazz, clazz, inject.share)
      !clazz.isInterface && !Modifier.isAbstract(clazz.modifiers) ->
        registrar.bind(clazz, clazz, ScopeType.None)
      else -> error("Not found bean ${clazz.simpleName}")
    }
    // Relies on bind having put a factory under clazz; getValue throws otherwise.
    return factories.getValue(clazz) as Factory<T>
  }

  /**
   * A new Application starts a new graph: the instances of the previous one are closed and
   * dropped, so none keeps the old context.
   */
  fun updateApplication(application: Application) {
    // The same Application changes nothing; the first call has no factory yet and always goes on.
    if (applicationFactory?.isDifferent(application) == false) return
    factories.values.forEach { it.close() }
    factories.clear()
    val factory = ApplicationFactory(application)
    applicationFactory = factory
    // Both keys share one factory, so Application and Context resolve through it.
    factories[Application::class.java] = factory
    factories[Context::class.java] = factory
  }
}
