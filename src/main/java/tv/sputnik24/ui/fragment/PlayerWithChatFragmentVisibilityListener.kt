/*
 * Restarts the auto-hide countdown each time the player control view becomes visible, so the
 * controls hide again after a delay.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import androidx.media3.ui.PlayerControlView
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding

internal class PlayerWithChatFragmentVisibilityListener(
    private val binding: FragmentPlayerWithChatBinding,
    private val fragment: PlayerWithChatFragment
) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {
        d(binding, "playerControlView visibility=$visibility")
        // Every visibility change is logged, but only View.VISIBLE starts the countdown; other
        // values do nothing further.
        when (visibility) {
            View.VISIBLE -> {
                fragment.startPlayerControlViewHideCountdown()
            }
        }
    }
}
