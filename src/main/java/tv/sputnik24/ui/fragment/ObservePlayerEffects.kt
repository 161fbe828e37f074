/*
 * Passes playerViewModel's player effects to an observer, suspending while collecting; returns
 * when playerViewModel is null.
 */
package tv.sputnik24.ui.fragment

internal suspend fun PlayerWithChatFragment.observePlayerEffects() {
    val event = playerViewModel?.playerEffect ?: return
    event.collect(PlayerWithChatFragmentObserver(this, 1))
}
