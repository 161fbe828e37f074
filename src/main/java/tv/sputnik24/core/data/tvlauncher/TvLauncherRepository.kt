/*
 * Loads launcher channels from the remote source, sending the stored access token when one exists.
 */
package tv.sputnik24.core.data.tvlauncher

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.Channel2Model

class TvLauncherRepository(
    private val tvLauncherRemoteDatasource: TvLauncherRemoteDataSource,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    suspend fun getChannels(): List<Channel2Model> {
        // Without a stored token the channels are requested anonymously
        val accessToken = try {
            tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException.TokenNotExist) {
            ""
        }
        // Token errors other than TokenNotExist, such as TokenExpired, are not caught here and
        // reach the caller.
        return tvLauncherRemoteDatasource.getChannels(accessToken)
    }
}
