package app.storage

import kotlin.reflect.KClass

/**
 * Описание кеша для типа [T]: имя, класс, ключ, группировка и стратегия поиска.
 */
class CacheConfig<T : Any>(
    val name: String,
    val clazz: KClass<T>,
    val keyOf: (T) -> String,
    val groupBy: ((T) -> String)? = null,
    val searchStrategy: SearchStrategy = SearchStrategy.Default(),
)
