@file:JvmName("GetSafeKt")

package tv.sputnik24.extensions

/** What [block] gives, or null when it throws (a lateinit binding read after the view is gone). */
inline fun <T> getSafe(block: () -> T): T? = try {
    block()
} catch (e: Exception) {
    null
}
