/*
 * Fetches a channel by slug and its program, and sets a channel as favorite, through the remote
 * data source, passing the access token read from local storage. For the two reads, a missing
 * token (TokenNotExist) is logged and replaced by an empty string, so the request is still sent
 * without a token.
 */
package tv.sputnik24.core.data.channel

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.common.AppException.TokenNotExist
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.util.logger.d

class ChannelRepository (
    private val channelRemoteDataSource: ChannelRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    
    @Throws(AppException.NetworkException.AccessDenied::class, AppException.TokenExpired::class)
    suspend fun getChannelBySlug(slug:String) = channelRemoteDataSource.getChannelBySlug(
        slug,
        try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: TokenNotExist) {
            d(message = "getting channel with null token")
            ""
        }
    )
    
    @Throws(AppException.TokenExpired::class)
    suspend fun getProgramByChannelId(channelId: Int) = channelRemoteDataSource.getProgramByChannelId(
        channelId,
        try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: TokenNotExist) {
            d(message = "getting program with null token")
            ""
        }
    )
    /**
     * Unlike the reads, a TokenNotExist thrown here is not caught and reaches the caller.
     */
    suspend fun setChannelAsFavorite(channelId:Int,isLiked:Boolean) = channelRemoteDataSource.setChannelAsFavorite(channelId,isLiked,
        tokenLocalDataSource.fetchDBToken().accessToken)
    
}
