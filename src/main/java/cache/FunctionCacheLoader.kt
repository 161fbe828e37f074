package cache

import com.google.common.cache.CacheLoader

/** A Guava cache loader that makes each missing value with [load]. */
class FunctionCacheLoader<K : Any, V : Any>(private val load: (K) -> V) : CacheLoader<K, V>() {
    override fun load(key: K): V = load.invoke(key)
}
