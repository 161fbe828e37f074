/*
 * Pages the channels of one tag, mapping each use case result to a page that carries only a next
 * key, or to a load error.
 */
package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.sputnik24.core.domain.usecase.subcategory.GetChannelsByTag

/**
 * The tag is fixed for the life of the source, so a new tag needs a new source from the factory.
 */
class ChannelByTagPagingSource @AssistedInject constructor(
    private val getChannelsByTag: GetChannelsByTag,
    @Assisted private val tag: Long
) : PagingSource<Int, ChannelDomain>() {
    override fun getRefreshKey(state: PagingState<Int, ChannelDomain>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelDomain> {
        return when (val result = getChannelsByTag(tag)) {
            is DomainResult.Success -> {
                // No previous page is loaded
                val prevKey = null

                val nextPageNumber = result.data.nextPageNumber
                // Positive page numbers become the next key, and 0 or less ends the list; for
                // example, 2 gives key 2.
                val nextKey = if (nextPageNumber > 0) nextPageNumber else null

                LoadResult.Page(
                    data = result.data.channels,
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

    /**
     * Dagger generates this factory, so callers supply the tag while the use case is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(tag: Long): ChannelByTagPagingSource
    }
}
