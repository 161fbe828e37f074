/*
 * Passes chat history paging data to the first ChatHistoryPagingAdapter among chatHistoryAdapter's
 * adapters, and does nothing when there is none.
 */
package tv.sputnik24.ui.fragment

import androidx.paging.PagingData
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.ui.adapter.ChatHistoryPagingAdapter

internal suspend fun PlayerWithChatFragment.submitChatHistory(response: PagingData<ChatMessageModel>) {
    val adapter = chatHistoryAdapter.adapters.filterIsInstance<ChatHistoryPagingAdapter>()
        .firstOrNull()
    adapter?.submitData(response)
}
