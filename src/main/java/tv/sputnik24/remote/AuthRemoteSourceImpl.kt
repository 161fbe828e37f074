/*
 * Sends password recovery, registration and login requests through SputnikApi and turns the
 * responses into RecoverResult or AccessToken values. Each method builds a request body, calls the
 * API and runs convert() on the result. Recovery keeps only the returned message. Registration and
 * login pass the converted data to toSession, which either builds a token or throws a validation
 * or bad-response exception. Login also attaches an error listener to the API result before
 * conversion.
 */
package tv.sputnik24.remote

import api.SputnikApi
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.RecoverResult
import authsource.AuthRemoteSource
import tv.sputnik24.core.domain.entity.exception.BadResponseException
import tv.sputnik24.core.domain.entity.exception.UnauthorizedLoginException
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.remote.entity.JsonToken
import tv.sputnik24.remote.entity.RequestCredentials
import tv.sputnik24.remote.entity.RequestCredentialsRecover
import tv.sputnik24.remote.entity.ResponseAuth
import tv.sputnik24.remote.entity.ResponseFailAuth

/**
 * Реализация удаленного источника аутентификации.
 */
class AuthRemoteSourceImpl(
    private val sputnikApi: SputnikApi
) : AuthRemoteSource {

    /**
     * Only the message of the converted response is kept; nothing else from it reaches the caller.
     */
    override suspend fun recover(email: String): RecoverResult {
        val credentials = RequestCredentialsRecover(email)
        val updatedResult = sputnikApi.recover(credentials)
        val data = updatedResult.convert()
        return RecoverResult(data.message)
    }

    override suspend fun registration(
        email: String,
        password: String
    ): AccessToken {
        val credentials = RequestCredentials(email, password)
        val authToken = sputnikApi.registration(credentials)
        val data = authToken.convert()
        return data.toSession()
    }

    override suspend fun login(
        email: String,
        password: String
    ): AccessToken {
        val credentials = RequestCredentials(email, password)
        val authToken = sputnikApi.login(credentials)
        // The listener is assigned before convert() runs. Code 401 throws
        // UnauthorizedLoginException, and any other code falls through the when with no action
        // here.
        authToken.listener = { error ->
            when (error) {
                401 -> throw UnauthorizedLoginException()
            }
        }
        val data = authToken.convert()
        return data.toSession()
    }

    /**
     * ResponseAuth is unwrapped by calling toSession again on its data field. Any other type,
     * including null, throws BadResponseException naming the class, or null when there is no
     * object.
     */
    fun Any?.toSession(): AccessToken =
        when (this) {
            is JsonToken -> {
                // expires_at is multiplied by 1000, so 1_700 becomes 1_700_000. A missing user_id
                // becomes -1.
                AccessToken(
                    value = token,
                    expires = expires_at * 1_000L,
                    userId = user_id ?: -1
                )
            }

            is ResponseAuth -> data.toSession()
            is ResponseFailAuth -> {
                // Fields are checked in declaration order. The first field whose key is present
                // with a non-empty list wins, paired with its first message, so when several
                // fields have errors only one is reported.
                val errorPair = ResponseFailAuth.Field.values().firstNotNullOfOrNull { errorField ->
                    if (!data.containsKey(errorField.value)) return@firstNotNullOfOrNull null
                    data[errorField.value]?.firstOrNull()?.let { it to errorField }
                }
                val field = errorPair?.second
                val error = errorPair?.first
                // When no field matched, errorPair and field are null and the else branch throws
                // BadResponseException with an empty message. When a field did match, error is
                // non-null because the pair was only built from a non-null message, so error!!
                // holds.
                when (field) {
                    ResponseFailAuth.Field.EMAIL      -> throw Validator.EmailValidException(error!!)
                    ResponseFailAuth.Field.PASSWORD   -> throw Validator.PasswordValidException(error!!)
                    else                              -> throw BadResponseException("")
                }
            }

            else -> throw BadResponseException("Unknown result ${this?.javaClass?.simpleName}")
        }
}
