/*
 * Builds a fresh ChatHistoryPagingSource for one channel on each invoke, taking the interactor and
 * token refresher from the given ChatViewModel.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.remote.datasource.paging.ChatHistoryPagingSource

class ChatHistoryPagingSourceProvider(
    private val channelId: Int,
    private val model: ChatViewModel
) {
    operator fun invoke(): ChatHistoryPagingSource {
        return ChatHistoryPagingSource(
            channelId = channelId,
            chatInteractor = model.chatInteractor,
            refreshTokenUseCase = model.refreshTokenUseCase
        )
    }
}
