/*
 * Each call suspends. login and registration turn an e-mail and password into an AccessToken, and
 * recover answers with a RecoverResult.
 */
package authsource

import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.RecoverResult

/** The backend's account calls. */
interface AuthRemoteSource {
    suspend fun recover(email: String): RecoverResult
    suspend fun registration(email: String, password: String): AccessToken
    suspend fun login(email: String, password: String): AccessToken
}
