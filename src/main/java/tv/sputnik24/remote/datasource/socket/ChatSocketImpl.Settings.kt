package tv.sputnik24.remote.datasource.socket

/**
 * Server address (system property tv.socket.url, for runs against a stand-in) and connect timeout in
 * milliseconds; both have defaults.
 */
data class Settings(
    val server: String = System.getProperty("tv.socket.url", "https://ws.sputnik24.tv"),
    val timeoutMs: Long = 5000
)
