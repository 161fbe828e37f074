/*
 * Collects load states from the first ChatHistoryPagingAdapter in chatHistoryAdapter; returns
 * immediately when none exists.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.adapter.ChatHistoryPagingAdapter

internal suspend fun PlayerWithChatFragment.observeChatHistoryLoadStates() {
    chatHistoryAdapter.adapters
        .filterIsInstance<ChatHistoryPagingAdapter>()
        .firstOrNull()
        ?.loadStateFlow
        ?.collect(PlayerWithChatFragmentObserver(this, 0))
}
