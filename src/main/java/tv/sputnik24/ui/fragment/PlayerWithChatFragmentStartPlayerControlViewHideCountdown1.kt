/*
 * Hides the player control view five seconds later unless the coroutine is cancelled first.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.delay
import tv.sputnik24.extensions.binding.invoke

internal suspend fun PlayerWithChatFragment.startPlayerControlViewHideCountdown1() {
    delay(5000)
    binding { player.playerControlView.hide() }
}
