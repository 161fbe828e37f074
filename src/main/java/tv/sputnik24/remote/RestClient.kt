package tv.sputnik24.remote

class RestClient {
    companion object {
        private val logger = Log

        @JvmField
        var instance: RestClient? = null

        // User agent of the device's HTTP stack, read once on first use
        val tvUserAgent by lazy {
            // Whatever this returns, null included, stays cached by lazy for the rest of the
            // process.
            val userAgent = System.getProperty("http.agent")
            logger.i(this, "User Agent: $userAgent")
            userAgent
        }
    }

    lateinit var api: ApiEndpoints
}
