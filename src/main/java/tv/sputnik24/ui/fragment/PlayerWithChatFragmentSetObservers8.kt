/*
 * Suspends while collecting chat events; does nothing if chatViewModel is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.setObservers8() {
    chatViewModel?.chatEvent?.collect(PlayerWithChatFragmentObserver(this, 6))
}
