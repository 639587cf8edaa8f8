/*
 * Keeps per-owner instances inside a ViewModel. getOrCreate makes one instance per key class,
 * store keeps any others, and clearing closes every Closeable among both. scopeOf returns the
 * owner's single ModuleScope.
 */
package app.locator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.Closeable

/**
 * The instances one owner holds. It lives in the owner's ViewModelStore, so it outlives a
 * configuration change and closes what it holds when the owner is finally destroyed.
 */
class ModuleScope : ViewModel() {
  private val instances = hashMapOf<Class<*>, Any>()
  private val stored = arrayListOf<Any>()

  @Suppress("UNCHECKED_CAST")
  fun <T : Any> getOrCreate(key: Class<T>, create: () -> T): T =
    instances.getOrPut(key) { create() } as T

  fun <T : Any> store(instance: T): T = instance.also { stored.add(it) }

  override fun onCleared() {
    (instances.values + stored).forEach { (it as? Closeable)?.close() }
    instances.clear()
    stored.clear()
  }
}

/**
 * Ignores modelClass and always builds a ModuleScope, the only class scopeOf asks for.
 */
private val scopeFactory = object : ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T = ModuleScope() as T
}

fun ViewModelStoreOwner.scopeOf(): ModuleScope =
  ViewModelProvider(this, scopeFactory).get(ModuleScope::class.java)
