/*
 * Routes a click to one fragment action chosen by the type code set at construction: 0 drops focus
 * from the player, 1 toggles the chat keyboard, 2 opens auth, 3 pauses or resumes playback, and
 * any other code toggles chat visibility.
 */
package tv.sputnik24.ui.fragment

import android.view.View

class PlayerWithChatFragmentClickListener(
    private val fragment: PlayerWithChatFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.dropFocusFromPlayer()
            1 -> fragment.playerViewModel?.let {
                it.changeChatKeyboardVisibility(!it.chatKeyboardIsVisible.value)
            }
            2 -> fragment.showAuthFragment()
            3 -> {
                fragment.showControlViewAndStartHideCountdown()
                if (fragment.playerSputnik24?.isPlaying == true) {
                    fragment.playerViewModel?.lastPauseTime = System.currentTimeMillis()
                    fragment.playerSputnik24?.playWhenReady = false
                } else {
                    // A null lastPauseTime counts as 0, so the gap is the whole epoch time and
                    // playback takes the restart branch, which runs only when a video format is
                    // known.
                    val currentTimeMillis = System.currentTimeMillis()
                    // после паузы дольше 10 секунд поток запускается заново
                    if (currentTimeMillis - (fragment.playerViewModel?.lastPauseTime ?: 0L) < 10000L) {
                        fragment.playerSputnik24?.play()
                    } else if (fragment.playerSputnik24?.videoFormat != null) {
                        fragment.setupExoPlayer(fragment.playerViewModel?.currentChannel?.source ?: "", null)
                    }
                    fragment.playerViewModel?.lastPauseTime = null
                }
            }
            else -> {
                // While an ad locks the UI, the click is ignored and the controls stay hidden.
                if (fragment.playerViewModel?.isUiLockedByAd == true) return

                fragment.showControlViewAndStartHideCountdown()
                fragment.changeChatVisibility()
            }
        }
    }
}
