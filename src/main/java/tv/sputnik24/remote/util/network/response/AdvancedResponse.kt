/*
 * Fetches a Retrofit call's body as text and turns it into the first candidate model class that
 * the configured parser accepts. getStringBody suspends until the enqueued call completes, passes
 * the raw HTTP code to the listener, then reads the success or error body, so error payloads are
 * parsed too. If no class parses, a BadResponseException with the request summary and body is
 * thrown.
 */
package tv.sputnik24.remote.util.network.response

import callback.ResponseCallback
import java.io.IOException
import kotlin.coroutines.suspendCoroutine
import logging.Logger
import okhttp3.ResponseBody
import parser.Parser
import retrofit2.Call
import retrofit2.Response
import tv.sputnik24.core.domain.entity.exception.BadResponseException

/**
 * Class converts Call<ResponseBody> to class model M
 *
 * @property call Call<ResponseBody>
 * @property classes - array of class models to convert
 * @property listener - function, which call with response code
 * @property options([AdvancedResponse.Options]) - additional params
 *
 * Method [convert] call and wait call request, convert request result body to some of class models
 */

class AdvancedResponse<M>(
    private val call: Call<ResponseBody>,
    private val classes: Array<Class<*>>,
    private val options: Options
) {
    var listener: ((Int) -> Unit)? = null
    private var attempts = options.attemptsNumber

    /**
     * Each enabled flag appends one "LABEL: value,\n" segment; only header names are listed, never
     * their values.
     */
    private fun describeRequest(
        call: Call<*>,
        method: Boolean = true,
        url: Boolean = true,
        headers: Boolean = true
    ): String {
        var result = ""
        if (method) result += "METHOD: ${call.request().method},\n"
        if (url) result += "URL: ${call.request().url},\n"
        if (headers) result += "HEADERS: ${call.request().headers.names()},\n"
        return result
    }

    suspend fun convert(): M {
        val bodyStr = try {
            getStringBody()
        } catch (e: Exception) {
            Logger.error(
                this,
                "Fail to get response body, message: [${e.localizedMessage}].\n" +
                        "Response info: [\n${describeRequest(call)}]"
            )
            // Rethrown unchanged, so body-read failures reach the caller as their own type rather
            // than as BadResponseException.
            throw e
        }
        if (options.infoJson)
            Logger.info(
                this,
                "Trying parse json request: [${describeRequest(call)}];\n" +
                        "Json:\n$bodyStr"
            )
        // The order of classes decides the result: with [A, B] and both parsable, A is returned.
        // Per-class failures are only logged, and the return exits convert directly because
        // forEach is inline.
        classes.forEach {
            try {
                val out: Any = options.parser.parse(bodyStr, it)

                Logger.info(this, "Success parse json to ${it.simpleName}")
                // The cast is not checked at runtime here.
                @Suppress("UNCHECKED_CAST")
                return out as M
            } catch (e: Exception) {
                Logger.error(this, "Fail parse json to ${it.simpleName}: ${e.message}")
            }
        }

        // Reached when every class fails or classes is empty.
        throw BadResponseException(
            "Fail parse models $classes for request\n" +
                    "[${describeRequest(call)}];\n" +
                    "Json:\n$bodyStr"
        )
    }

    @Throws(IOException::class)
    suspend fun getStringBody(): String {
        // Suspends without blocking until ResponseCallback resumes the continuation.
        val retrofitResponse = suspendCoroutine<Response<ResponseBody>> { continuation ->
            call.enqueue(ResponseCallback(continuation, call, attempts))
        }
        listener?.invoke(retrofitResponse.raw().code)

        // A null body on either branch becomes an IOException.
        return (if (retrofitResponse.isSuccessful)
            retrofitResponse.body()?.string()
        else
            retrofitResponse.errorBody()?.string()) ?: throw IOException("Response body is null")
    }

    data class Options(
        val infoJson: Boolean,
        val parser: Parser,
        val attemptsNumber: Int = 3
    )
}
