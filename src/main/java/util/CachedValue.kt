package util

/** A value read from the local cache with the time (ms) it was stored. */
data class CachedValue<out T>(val value: T, val timestamp: Long)
