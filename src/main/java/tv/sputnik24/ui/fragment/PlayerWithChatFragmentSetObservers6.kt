/*
 * Suspends while collecting program events; does nothing if playerViewModel is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.setObservers6() {
    playerViewModel?.programEvent?.collect(PlayerWithChatFragmentObserver(this, 5))
}
