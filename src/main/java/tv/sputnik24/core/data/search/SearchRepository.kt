/*
 * Fetches channels matching a search query from the remote source, attaching the locally stored
 * access token when there is one. A missing token falls back to an empty token string, while an
 * expired token is rethrown to the caller.
 */
package tv.sputnik24.core.data.search

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.token.TokenLocalDatasource
import tv.sputnik24.core.domain.SearchChannelModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.local.datasource.SearchLocalDataSourceImpl
import tv.sputnik24.remote.datasource.SearchRemoteDataSourceImpl

class SearchRepository(
    private val searchRemoteDataSource: SearchRemoteDataSourceImpl,
    val searchLocalDataSource: SearchLocalDataSourceImpl,
    private val tokenLocalDataSource: TokenLocalDatasource
) {
    suspend fun getChannelsBySearchQuery(searchQuery: String?, limit: Int?): Pair<List<SearchChannelModel>, Int?> {
        // Stays empty when no token is stored, so the remote search is still made, with an empty
        // token.
        var accessToken = ""
        try {
            accessToken = tokenLocalDataSource.fetchDBToken().accessToken
        } catch (e: AppException.TokenNotExist) {
            d("getting channel with null token")
        } catch (e: AppException.TokenExpired) {
            e.printStackTrace()
            throw e
        }
        return searchRemoteDataSource.getChannelsBySearchQuery(searchQuery, limit, accessToken)
    }
}
