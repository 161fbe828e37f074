/*
 * Requests an ad for a channel from the remote player datasource, attaching the locally stored
 * access token and passing every targeting parameter through unchanged and in the same order.
 */
package tv.sputnik24.core.data.player

import tv.sputnik24.core.common.AppException.TokenNotExist
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.util.logger.Log

class PlayerRepository (
    private val playerRemoteDataSource: PlayerRemoteDatasource,
    private val tokenLocalDatasource : TokenLocalDatasource
) {
    suspend fun getAdByChannelId(
        channelId: Int,
        slot: String?, cns: String?,
        height: String?, width: String?, custTargs: String?,
        sz:String?, dc: String?, cust_params: String?, env:String?
    ) = run {
        // A missing token is tolerated: the request goes out with an empty token
        val token = try {
            tokenLocalDatasource.fetchDBToken().accessToken
        } catch (e: TokenNotExist) {
            Log.d(this, "getting channel with null token")
            ""
        }
         playerRemoteDataSource.getAdByChannelId(
            token,
            channelId,
            slot,
            cns,
            height,
            width,
            custTargs,
            sz,
            dc,
            cust_params,
            env
        )
    }
}
