package errors

import java.io.IOException
import retrofit2.HttpException

/** The server could not be reached. */
fun isNoConnection(error: Throwable): Boolean = error is IOException

/** The server answered with an error status. */
fun isHttpError(error: Throwable): Boolean = error is HttpException

/** The request failed on the way: no connection or a broken transfer. */
fun isNetworkException(error: Throwable): Boolean = isNoConnection(error)

/** The server answered with an error. */
fun isServerException(error: Throwable): Boolean = isHttpError(error)
