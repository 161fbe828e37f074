/*
 * Passes playerViewModel's focus request events to an observer, suspending while collecting;
 * returns when playerViewModel is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.observeFocusRequests() {
    val event = playerViewModel?.focusRequestEvent ?: return
    event.collect(PlayerWithChatFragmentObserver(this, 2))
}
