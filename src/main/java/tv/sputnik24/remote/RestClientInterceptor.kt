/*
 * Logs each outgoing OkHttp request's method and URL, then sends on a copy that carries a user
 * agent and JSON accept and content-type headers.
 */
package tv.sputnik24.remote

import okhttp3.Interceptor
import okhttp3.Response
import tv.sputnik24.core.util.logger.Log

class RestClientInterceptor(
    private val client: RestClient
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.d(client, "request: ${request.method} -> ${request.url}")

        val newRequest = request.newBuilder()
            .apply {
                // addHeader appends, so any same-named header already on the request stays
                // alongside the new one.
                addHeader("User-Agent", RestClient.tvUserAgent)
                addHeader("accept", "application/json")
                addHeader("content-type", "application/json")
            }
            .build()

        return chain.proceed(newRequest)
    }
}
