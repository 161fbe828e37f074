package tv.sputnik24.android.util.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import model.ChatMessage as ChatMessageDomain
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.chat.GetPageOfChatHistoryUseCase

/**
 * **Адаптер** (Adapter)
 *
 * **Обоснование**:
 * Он адаптирует ваш специфичный Use Case к стандартному интерфейсу PagingSource, который понимает Jetpack Paging.
 */
class ChatPagingSource @AssistedInject constructor(
    private val getPageOfChatHistoryUseCase: GetPageOfChatHistoryUseCase,
    @Assisted private val channelId: Long,
) : PagingSource<Long, ChatMessageDomain>() {

    /**
     * Keys are message timestamps. The first load passes a null key to the use case as it is.
     */
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ChatMessageDomain> {
        return when (val pageResult = getPageOfChatHistoryUseCase(channelId,params.key)) {
            is DomainResult.Success -> {
                val messages = pageResult.data
                // The next page is keyed by the oldest timestamp on this one, so timestamps 500,
                // 300 and 400 give nextKey 300. An empty page gives null and ends loading of older
                // messages.
                LoadResult.Page(
                    data = messages,
                    prevKey = null,
                    nextKey = messages.minByOrNull { it.timestamp }?.timestamp
                )
            }
            is DomainResult.Failure -> {
                LoadResult.Error(pageResult.exception)
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Long, ChatMessageDomain>): Long? {
        // 1. Получаем позицию, где пользователь остановился последний раз
        // (или null, если её нет)
        val anchor: Int = state.anchorPosition ?: return null

        // 2. Находим страницу данных, в которой находится этот элемент
        val closestPage: LoadResult.Page<Long, ChatMessageDomain> =
            state.closestPageToPosition(anchor) ?: return null

        // 3. Ключ обновления — самый старый timestamp на этой странице.
        val data: ChatMessageDomain? = closestPage.data.minByOrNull(selector = ChatMessageDomain::timestamp)

        // Null when there is no anchor or the page is empty, so refresh then starts from a null
        // key, like the first load.
        return data?.timestamp
    }

    @AssistedFactory
    interface Factory {
        fun create(
            channelId: Long
        ): ChatPagingSource
    }
}
