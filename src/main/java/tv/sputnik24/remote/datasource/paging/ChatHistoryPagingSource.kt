/*
 * Feeds one channel's chat history to the Paging library, page by page. Pages are numbered from 1.
 * load fetches each page on the IO dispatcher. If that fetch throws an AppException, it refreshes
 * the token and tries one more time. The repository's pair becomes a Page, with its second value
 * as the messages and its first value as the next key. getRefreshKey works out where reloading
 * starts from the page nearest the user's anchor position.
 */
package tv.sputnik24.remote.datasource.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.interactor.ChatInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e

class ChatHistoryPagingSource(
    val channelId: Int,
    val chatInteractor: ChatInteractor, val refreshTokenUseCase: RefreshTokenUseCase
) : PagingSource<Int, ChatMessageModel>() {
    override fun getRefreshKey(state: PagingState<Int, ChatMessageModel>): Int? {
        // With no anchor position the result is null. An anchor page whose prevKey is 2 gives 3.
        // An anchor page with no prevKey but a nextKey of 4 gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ChatMessageModel> {
        return try {
            val key = params.key
            val loadSize = params.loadSize
            d("load method for HISTORY messages called with: key $key, loadSize $loadSize")
            // The first load has no key, so it starts at page 1.
            val page = key ?: 1
            val res = withContext(Dispatchers.IO) {
                try {
                    chatInteractor.chatRepository.getChatHistoryByPage(channelId, page)
                } catch (exception: AppException) {
                    // Refresh the token and retry once
                    refreshTokenUseCase.invoke()
                    // A second AppException here is not caught in this block, so the outer catch
                    // turns it into LoadResult.Error.
                    chatInteractor.chatRepository.getChatHistoryByPage(channelId, page)
                }
            }
            // prevKey is null on page 1, which stops paging backwards. A null res.first stops
            // paging forwards.
            return LoadResult.Page(
                data = res.second,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = res.first
            )
        } catch (appException: AppException) {
            // Handle AppExceptions
            d("AppException: ${appException.message}")
            LoadResult.Error(appException)
        } catch (exception: Exception) {
            e("ex: ${exception.message}", exception)
            LoadResult.Error(exception)
        }
    }
}
