/*
 * Waits 500 ms, then shows controls only when the player is fullscreen.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.delay

suspend fun PlayerWithChatFragment.showControlViewIfFullscreen() {
    delay(500)
    if (playerViewModel?.isPlayerFullscreen == true) showControlViewAndStartHideCountdown()
}
