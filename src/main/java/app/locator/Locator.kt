/*
 * Maps a requested class to the factory that produces its instances.
 */
package app.locator

interface Locator {
  fun <T : Any> getFactory(clazz: Class<T>): Factory<T>
}
