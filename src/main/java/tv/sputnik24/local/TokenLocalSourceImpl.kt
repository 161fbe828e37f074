/*
 * Keeps the access token in encrypted preferences and mirrors whether one is present as an
 * observable auth state. set writes or removes the three token keys and updates tokenState to
 * match. getFlow exposes tokenState through StateCollector, which resolves the initial null from
 * storage. getToken rebuilds the token from the stored values.
 */
package tv.sputnik24.local

import preferences.EncryptedPreferences
import auth.TokenLocalSource
import tv.sputnik24.core.domain.entity.model.AccessToken
import tv.sputnik24.core.domain.entity.model.AuthState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import logging.Logger
import tv.sputnik24.core.domain.entity.exception.TokenIsNullException

class TokenLocalSourceImpl(encryptedSharedPreferencesFactory: EncryptedPreferences.Factory) : TokenLocalSource {

    internal val encryptedPreferences = encryptedSharedPreferencesFactory.create()

    /**
     * Stays null until set is called or StateCollector fills it in from what is already stored.
     */
    internal val tokenState = MutableStateFlow<AuthState?>(null)

    override suspend fun set(token: AccessToken?) {
        Logger.log(
            this,
            "set auth state: ${token != null} $tokenState ${tokenState.value}"
        )
        val edit = encryptedPreferences.edit()

        if (token == null) {
            edit.remove("tokenValueKey")
            edit.remove("tokenExpiresKey")
            edit.remove("userIdKey")
            tokenState.value = AuthState.LoggedOut
        } else {
            // The stored value already carries the Bearer prefix, so getToken returns it with the
            // prefix included.
            edit.putString("tokenValueKey", "Bearer ${token.value}")
            edit.putLong("tokenExpiresKey", token.expires)
            edit.putLong("userIdKey", token.userId)
            tokenState.value = AuthState.LoggedIn
        }
        edit.apply()
    }

    override fun getFlow(): Flow<AuthState> = flow {
        Logger.log(this, "get flow state: $tokenState ${tokenState.value}")
        this@TokenLocalSourceImpl.tokenState.collect(StateCollector(this, this@TokenLocalSourceImpl))
    }

    override suspend fun getToken(): AccessToken {
        // Only the token value is required here; a missing expiry or user id is read as 0.
        val tokenValue = encryptedPreferences.getString("tokenValueKey", null) ?: throw TokenIsNullException()
        val tokenExpires = encryptedPreferences.getLong("tokenExpiresKey", 0)
        val userId = encryptedPreferences.getLong("userIdKey", 0)
        return AccessToken(tokenValue, tokenExpires, userId)
    }
}
