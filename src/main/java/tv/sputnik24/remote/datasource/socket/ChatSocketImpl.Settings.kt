package tv.sputnik24.remote.datasource.socket

/**
 * Server address and connect timeout in milliseconds; both have defaults.
 */
data class Settings(
    val server: String = "https://ws.sputnik24.tv",
    val timeoutMs: Long = 5000
)
