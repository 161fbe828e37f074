/*
 * Holds the session token: set takes a nullable token, getFlow streams the AuthState, and getToken
 * suspends to read it.
 */
package auth

import kotlinx.coroutines.flow.Flow
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.AuthState

/** The stored session token. */
interface TokenLocalSource {
    suspend fun set(token: AccessToken?)
    fun getFlow(): Flow<AuthState>
    suspend fun getToken(): AccessToken
}
