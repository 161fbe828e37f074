/*
 * Records which player button last gained focus and keeps the player controls on screen while
 * buttons are being focused.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.view.PlayerButton2

internal class PlayerWithChatFragmentFocusListener(
    private val fragment: PlayerWithChatFragment,
    private val button: PlayerButton2,
    private val type: Int,
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        // Both branches act the same way. On gaining focus, the button's id is saved as the last
        // focused player view and the control-view hide countdown restarts. Losing focus does
        // nothing.
        when (type) {
            0 -> {
                if (hasFocus) {
                    fragment.playerViewModel?.lastFocusedPlayerViewId = button.id
                    fragment.showControlViewAndStartHideCountdown()
                }
            }

            else -> {
                if (hasFocus) {
                    fragment.playerViewModel?.lastFocusedPlayerViewId = button.id
                    fragment.showControlViewAndStartHideCountdown()
                }
            }
        }
    }
}
