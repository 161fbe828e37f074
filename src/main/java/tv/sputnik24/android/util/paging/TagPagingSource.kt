/*
 * Loads all tags for the given options as one page for Jetpack Paging. Every page has null
 * previous and next keys, so Paging never requests more after the first load. A failure from the
 * use case becomes a `LoadResult.Error`. The options are supplied through `Factory`.
 */
package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase

/**
 * **Адаптер** (Adapter)
 *
 * **Обоснование**:
 * Он адаптирует ваш специфичный Use Case к стандартному интерфейсу PagingSource, который понимает Jetpack Paging.
 */
class TagPagingSource @AssistedInject constructor(
    private val getTagsUseCase: GetTagsUseCase,
    @Assisted private val options: GetTagsUseCase.Options
) : PagingSource<Int, TagDomain>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TagDomain> {
        // The load key is not used, so every load, including a refresh, repeats the same request
        // with the same options.
        return when (val pageResult = getTagsUseCase(options)) {
            is DomainResult.Success -> LoadResult.Page(
                data = pageResult.data,
                prevKey = null,
                nextKey = null
            )

            is DomainResult.Failure -> LoadResult.Error(pageResult.exception)
        }
    }

    // Ключ обновления: следующий ключ последней загруженной страницы плюс один.
    override fun getRefreshKey(state: PagingState<Int, TagDomain>): Int? {
        // `load` never sets a next key, so this returns null. The plus-one step only runs for a
        // non-null key: for example, 4 would become 5.
        return state.pages.lastOrNull()?.nextKey?.plus(1)
    }

    @AssistedFactory
    interface Factory {
        fun create(options: GetTagsUseCase.Options): TagPagingSource
    }
}
