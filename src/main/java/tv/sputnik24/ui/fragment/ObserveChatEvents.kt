/*
 * Connects the chat socket and passes its events to an observer; nothing runs when chatViewModel
 * is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.observeChatEvents() {
    chatViewModel?.connectChatSocketAndGetEventFlow()?.collect(PlayerWithChatFragmentObserver(this, 3))
}
