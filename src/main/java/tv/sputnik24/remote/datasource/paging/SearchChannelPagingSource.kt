/*
 * Feeds channel search results for one fixed query to the Paging library, one numbered page at a
 * time. load runs the repository call on the IO dispatcher. Only an expired access token leads to
 * a token refresh and a single retry. If the refresh token has expired, either during the refresh
 * or during the retry, the IO block yields null and load returns an Error. Unlike chat history,
 * the repository pair here holds the data first and the next key second.
 */
package tv.sputnik24.remote.datasource.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.SearchChannelModel
import tv.sputnik24.core.interactor.SearchInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e

class SearchChannelPagingSource(
    val searchQuery: String,
    val searchInteractor: SearchInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase
) : PagingSource<Int, SearchChannelModel>() {

    override fun getRefreshKey(state: PagingState<Int, SearchChannelModel>): Int? {
        // This is the same anchor arithmetic as for chat history: a prevKey of 2 gives 3, and a
        // nextKey of 4 with no prevKey gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchChannelModel> {
        return try {
            val key = params.key
            val loadSize = params.loadSize
            d("load method for SEARCH called with: key $key, loadSize $loadSize")

            val page = key ?: 1
            // A null result means the refresh token has expired
            val res = withContext(Dispatchers.IO) {
                try {
                    searchInteractor.searchRepository.getChannelsBySearchQuery(searchQuery, page)
                } catch (accessTokenExpired: AppException.NetworkException.AccessTokenExpired) {
                    try {
                        refreshTokenUseCase.invoke()
                    } catch (refreshTokenExpired: AppException.NetworkException.RefreshTokenExpired) {
                        // The retry is skipped because the refresh itself failed.
                        return@withContext null
                    }

                    try {
                        // This is the single retry. Any exception other than RefreshTokenExpired
                        // leaves this block and reaches the outer catch.
                        return@withContext searchInteractor.searchRepository.getChannelsBySearchQuery(
                            searchQuery,
                            page
                        )
                    } catch (refreshTokenExpired: AppException.NetworkException.RefreshTokenExpired) {
                        return@withContext null
                    }
                }
            } ?: return LoadResult.Error(AppException.NetworkException.RefreshTokenExpired)

            // page 1 has a null prevKey. A null res.second ends forward paging.
            LoadResult.Page(
                data = res.first,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = res.second
            )
        } catch (exception: Exception) {
            // All remaining exceptions, including AppExceptions that are not handled above, are
            // logged and returned as an Error.
            e("ex: ${exception.message}", exception)
            LoadResult.Error(exception)
        }
    }
}
