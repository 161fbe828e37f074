/*
 * Feeds a paging list with category collections, one page per load. Each load fetches an access
 * token, then requests that page of categories with channels included on the IO dispatcher. The
 * result becomes a page with only a next key, or a load error, so the list only grows forward.
 */
package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import collection.CategoryCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.content.GetPageOfCategoriesUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase

class CategoryPagingSource(
    private val getPageOfCategoriesUseCase: GetPageOfCategoriesUseCase,
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase
    ) : PagingSource<Int, CategoryCollection>() {
    override fun getRefreshKey(state: PagingState<Int, CategoryCollection>): Int? {
        // Refresh starts again at page 1, since no previous page is loaded (prevKey is null).
        return null
    }

    private val options = GetPageOfCategoriesUseCase.Options(
        loadChannels = true,
        paginationEnabled = true
    )

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryCollection> {
        // A null key means the first load or a refresh, which starts at page 1.
        val pageNumber = params.key ?: 1

        val token = getTokenSafetyUseCase().toAccessToken()

        return when (val result = withContext(Dispatchers.IO) {
            getPageOfCategoriesUseCase.invoke(
                page = pageNumber,
                accessToken = token,
                options = options
            )
        }){
            is DomainResult.Success -> {
                // No previous page is loaded
                val prevKey = null

                // A next page number of 0 or less ends paging; for example, 3 gives key 3 and 0
                // gives null.
                val nextKey = if (result.data.nextPageNumber > 0) result.data.nextPageNumber else null

                LoadResult.Page(
                    data = result.data.collections.filter {
                        // Collections whose channel page has no channels are dropped, so a page
                        // may hold fewer items than were fetched.
                        it.channelPage.channels.isNotEmpty()
                    },
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            is DomainResult.Failure -> {
                LoadResult.Error(
                    result.error
                )
            }
        }
    }
}
