package tv.sputnik24.remote

import tv.sputnik24.core.util.logger.Log

class RestClient {
    companion object {
        private val logger = Log.INSTANCE

        @JvmField
        var instance: RestClient? = null

        // User agent of the device's HTTP stack, read once on first use
        val tvUserAgent by lazy {
            // Whatever this returns, null included, stays cached by lazy for the rest of the
            // process.
            val userAgent = System.getProperty("http.agent")
            Log.i(this, "User Agent: $userAgent")
            userAgent
        }
    }

    lateinit var api: ApiEndpoints
}
