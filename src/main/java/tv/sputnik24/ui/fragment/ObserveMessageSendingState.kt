/*
 * Passes chatViewModel's message sending states to an observer, suspending while collecting;
 * returns when chatViewModel is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.observeMessageSendingState() {
    val event = chatViewModel?.messageSendingState ?: return
    event.collect(PlayerWithChatFragmentObserver(this, 4))
}
