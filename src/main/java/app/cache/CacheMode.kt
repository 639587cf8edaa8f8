package app.cache

/**
 * Modes for storing cache content
 */
enum class CacheMode {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;

    companion object {
        /**
         * JvmField exposes DEFAULT_MODE as a static field to Java callers.
         */
        @JvmField
        val DEFAULT_MODE = HASH_MAP
    }
}
