/*
 * Waits for the first non-null current channel, then feeds that channel's chat history into the
 * adapter.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

import timber.log.Timber

internal suspend fun PlayerWithChatFragment.setObservers7() {
    val viewModel = chatViewModel ?: return
    Timber.i("start awaitChannel")
    // Only this first channel is used; later channel changes do not switch the history.
    val channel = viewModel.currentChannel.filterNotNull().firstOrNull()
    if (channel != null) {
        chatViewModel?.getChatHistoryFlow(channel.id)
            ?.collectLatest {
                submitChatHistory(it)
            }
    }
}
