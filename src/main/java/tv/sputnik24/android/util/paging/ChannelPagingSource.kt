/*
 * Loads one channel list page by page for Jetpack Paging. For each call, `load` gets an access
 * token, requests the page on the IO dispatcher and turns the result into a page or an error. The
 * server's next page number becomes the next key. Paging only moves forward, and a refresh
 * restarts from page 1. Instances come from `Factory`, which supplies `listId`.
 */
package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.content.GetPageOfChannelsUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenSafetyUseCase

class ChannelPagingSource @AssistedInject constructor(
    private val getTokenSafetyUseCase: GetTokenSafetyUseCase,
    private val getPageOfChannelsUseCase: GetPageOfChannelsUseCase,
    @Assisted private val listId: Long
) : PagingSource<Int, ChannelDomain>() {

    /**
     * Built once per instance, so every page request uses the same pagination-enabled options.
     */
    private val options = GetPageOfChannelsUseCase.Options(paginationEnabled = true)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelDomain> {
        // Start refresh at page 1 if undefined.
        val page = params.key ?: 1
        // The token is fetched again on every load, before the request and on the caller's
        // dispatcher.
        val accessToken = getTokenSafetyUseCase().toAccessToken()

        val result = withContext(Dispatchers.IO) {
            getPageOfChannelsUseCase(
                categoryId = listId,
                page,
                accessToken,
                options
            )
        }
        return when (result) {
            is DomainResult.Success -> {
                val pageOfChannels = result.data
                // With no previous key there is no prepend. For example, a `nextPageNumber` of 3
                // makes the next load use key 3, while 0 or a negative value gives null and stops
                // appending.
                LoadResult.Page(
                    data = pageOfChannels.channels,
                    prevKey = null,
                    nextKey = if (pageOfChannels.nextPageNumber > 0) pageOfChannels.nextPageNumber else null
                )
            }
            is DomainResult.Failure -> LoadResult.Error(result.exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ChannelDomain>): Int? {
        // A null refresh key reaches `load` as a missing key, which becomes page 1, so a refresh
        // always starts over from the first page.
        return null
    }

    @AssistedFactory
    interface Factory {
        fun create(
            listId: Long
        ): ChannelPagingSource
    }
}
