/*
 * Refreshes the stored token by reading the current access and refresh tokens locally, exchanging
 * them with the remote source and saving the returned profile id, tokens and expiry back to local
 * storage.
 */
package tv.sputnik24.core.data.token

import tv.sputnik24.core.domain.TokenModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl

class TokenRepository(
    val tokenLocalDatasource: TokenLocalDatasource,
    private val tokenRemoteDatasource: TokenRemoteDatasourceImpl,
) {
    suspend fun refreshToken() {
        // If no token is stored, fetchDBToken throws and the refresh stops before any network
        // call.
        val tokenModel = tokenLocalDatasource.fetchDBToken()
        val refreshedToken = tokenRemoteDatasource.refreshToken(tokenModel.accessToken, tokenModel.refreshToken)
        // Reached only after the remote call returns, so a failed refresh leaves the old token
        // stored.
        tokenLocalDatasource.saveToken(
            TokenModel(
                refreshedToken.profileId,
                refreshedToken.accessToken,
                refreshedToken.refreshToken,
                refreshedToken.expiresAt
            )
        )
        d("token refreshed")
    }
}
