/*
 * Turns a Retrofit callback into a coroutine result. A response resumes the continuation. A
 * failure hands the call to a new callback on a clone, with one fewer attempt, until the last
 * callback resumes the continuation with the error.
 */
package callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resumes [continuation] with the response; a failed call is tried again until [attempts] run out. */
class ResponseCallback(
    private val continuation: Continuation<Response<ResponseBody>>,
    private val call: Call<ResponseBody>,
    private val attempts: Int,
) : Callback<ResponseBody> {

    /**
     * Retrofit calls onResponse for any HTTP status, error codes included, so only transport
     * failures are retried.
     */
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) =
        continuation.resume(response)

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // A Retrofit call can be enqueued only once, so each retry uses a clone. For example,
        // attempts = 3 gives two retries before t is thrown.
        if (attempts > 1) this.call.clone().let { it.enqueue(ResponseCallback(continuation, it, attempts - 1)) }
        else continuation.resumeWithException(t)
    }
}
