/*
 * The AppException cases are Exception subclasses grouped under one sealed root, so a when over
 * them can be checked for completeness. Most cases are singleton objects and can be matched with
 * is or ==. BadChatMessage and ResponseStatusFalseException are classes, so each throw makes a new
 * instance. The NetworkException cases sit under their own sealed parent, so one branch can handle
 * all of them.
 */
package tv.sputnik24.core.common

/** The app's failures; Serializable (through Exception) so the error screen can take one as a nav argument. */
sealed class AppException(message: String? = null) : Exception(message) {
    /**
     * One catch or when branch on NetworkException covers all four cases below.
     */
    sealed class NetworkException(message: String? = null) : AppException(message) {
        object AccessTokenExpired : NetworkException("access token expired")
        object RefreshTokenExpired : NetworkException("refresh token expired")
        object ValidationFailure : NetworkException("validation failure")
        object AccessDenied : NetworkException("access denied")
    }

    object TokenNotExist : AppException("token does not exist")
    object TokenExpired : AppException("token expired")
    object NullTokenReceived : AppException("null token received")
    object NoInternetConnectionException : AppException("no internet connection")
    object UnknownException : AppException("unknown error")
    object FetchChannelProgramException : AppException("channel program not fetched")
    object ItemNotSelectedException : AppException("item not selected")
    object LauncherScreenChannelsNotSupported : AppException("launcher channels not supported")
    object EmptyChannelException : AppException("empty channel")
    object SocketConnectionError : AppException("socket connection error")
    class BadChatMessage(message: String) : AppException(message)
    /**
     * Every instance is a new object, so == never matches another one; match it with is.
     */
    class ResponseStatusFalseException : AppException("response status false")
}
