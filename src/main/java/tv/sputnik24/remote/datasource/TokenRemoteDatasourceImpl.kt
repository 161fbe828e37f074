/*
 * Exchanges a refresh token for a new ProfileToken by sending the access token and a three-entry
 * parameter map to the api's refreshToken call, then copying the unwrapped response fields.
 */
package tv.sputnik24.remote.datasource

import java.util.HashMap

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ProfileToken
import tv.sputnik24.remote.ApiEndpoints

class TokenRemoteDatasourceImpl(
    val api: ApiEndpoints
) {
    suspend fun refreshToken(access: String, refresh: String): ProfileToken
    {
        val params = HashMap<String, Any>(3)
        params["refresh_token"] = refresh
        params["client_id"] = 1
        params["grant_type"] = "refresh_token"
        val resp = api
            .refreshToken(access, params)
        // Only extractData sits inside the try, so its AccessTokenExpired becomes
        // RefreshTokenExpired; exceptions from the api call itself pass through unchanged.
        try {
            val data = resp
                .extractData()
                .data
            return ProfileToken(
                data.user_id,
                data.access_token,
                data.refresh_token,
                data.expires_in
            )
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            throw AppException.NetworkException.RefreshTokenExpired
        }
    }
}
