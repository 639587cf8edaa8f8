/*
 * Binds a key class to an implementation class within a scope type.
 */
package app.locator

interface Registrar {
  fun <T : Any> bind(
    keyClass: Class<T>,
    implementClass: Class<out T>,
    shareIn: ScopeType
  )
}
