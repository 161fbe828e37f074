package tv.sputnik24.remote.datasource

import retrofit2.Response
import tv.sputnik24.core.common.AppException

/** The body of a successful response; an error status becomes the AppException it stands for. */
fun <T> Response<T>.extractData(): T {
    val body = body()
    if (isSuccessful && body != null) return body
    throw when (code()) {
        401 -> AppException.NetworkException.AccessTokenExpired
        403 -> AppException.NetworkException.AccessDenied
        422 -> AppException.NetworkException.ValidationFailure
        else -> AppException.UnknownException
    }
}
