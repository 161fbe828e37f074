package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.domain.entity.model.program.ChannelWithProgramDomain
import tv.sputnik24.core.domain.usecase.program.GetPageOfChannelWithProgramUseCase

/**
 * **Адаптер** (Adapter)
 *
 * **Обоснование**:
 * Он адаптирует ваш специфичный Use Case к стандартному интерфейсу PagingSource, который понимает Jetpack Paging.
 */
class ChannelWithProgramPagingSource @AssistedInject constructor(
    private val getPageOfChannelWithProgramUseCase: GetPageOfChannelWithProgramUseCase,
    @Assisted private val options: GetPageOfChannelWithProgramUseCase.Params
) : PagingSource<Int, ChannelWithProgramDomain>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChannelWithProgramDomain> {
        // Загружаем страницу в IO пуле.
        return withContext(Dispatchers.IO) {
            // Стартуем с 1, если ключ не задан
            val page = params.key ?: 1

            // The whole load runs on IO, key choice included, because the use case is called
            // directly inside this block.
            when (val result = getPageOfChannelWithProgramUseCase(options, page)) {
                is DomainResult.Success -> {
                    val pageOfChannels = result.data
                    // Channels with an empty program are dropped after loading, so a page can be
                    // shorter than the server page or even empty. An empty page does not stop the
                    // list, because paging still follows nextPage. For example, 20 channels with 5
                    // lacking a program give a page of 15.
                    LoadResult.Page(
                        data = pageOfChannels.channels.filter { it.program.isNotEmpty()},
                        prevKey = null, // Мы не поддерживаем скролл назад (Prepend)
                        nextKey = if (pageOfChannels.nextPage > 0) pageOfChannels.nextPage else null
                    )
                }
                is DomainResult.Failure -> LoadResult.Error<Int, ChannelWithProgramDomain>(result.exception)
            }
        }

    }

    // Ключ обновления: первая страница, так как скролл назад (Prepend) не поддерживается.
    override fun getRefreshKey(state: PagingState<Int, ChannelWithProgramDomain>): Int? {
        val k = 1
        return k
    }

    @AssistedFactory
    interface Factory {
        /**
         * Options are fixed for the life of a source, so different options need a new source from
         * this factory.
         */
        fun create(options: GetPageOfChannelWithProgramUseCase.Params): ChannelWithProgramPagingSource
    }
}
