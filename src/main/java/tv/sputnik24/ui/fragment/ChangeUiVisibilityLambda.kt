/*
 * Shows or hides the channel screen's player controls and description, and resizes the player
 * container to match, as a function object applied to the screen binding. The controls change only
 * when the current channel has a source. The description and the margins change on every call.
 */
package tv.sputnik24.ui.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import tv.sputnik24.databinding.FragmentChannel3Binding
import tv.sputnik24.extensions.dpToPx

class ChangeUiVisibilityLambda(
    private val fragment: ChannelFragment,
    private val isUiVisible: Boolean
) : (FragmentChannel3Binding) -> Unit {

    override fun invoke(binding: FragmentChannel3Binding) {
        // Without a player view model or a channel source, the buttons and program views keep
        // whatever visibility they already had.
        if (fragment.playerViewModel?.currentChannel?.source != null) {
            (!isUiVisible).let {
                binding.buttonsBackground.isGone = it
                binding.btnFullscreen.isGone = it
                binding.btnFavorite.isGone = it
                binding.btnChat.isGone =
                    if (fragment.mainActivity.isChildProfileMode()) {
                        true
                    } else {
                        it
                    }
                binding.ivVolumeOff.isGone = it
                binding.programContainer.isGone = it
                // The program progress bar is only ever hidden here, so showing the UI does not
                // bring it back.
                if (!isUiVisible) {
                    binding.pbProgram.isGone = true
                }
            }
        }

        binding.descriptionContainer.isVisible = isUiVisible
        val layoutParams = binding.cvPlayerContainer.layoutParams as ConstraintLayout.LayoutParams
        // Visible UI insets the player by fixed dp margins on each side, and hidden UI sets all
        // four margins to zero.
        layoutParams.topMargin = if (isUiVisible) fragment.requireContext().dpToPx(65) else 0
        layoutParams.leftMargin = if (isUiVisible) fragment.requireContext().dpToPx(102) else 0
        layoutParams.rightMargin = if (isUiVisible) fragment.requireContext().dpToPx(288) else 0
        layoutParams.bottomMargin = if (isUiVisible) fragment.requireContext().dpToPx(184) else 0
        // Assigning the params back makes the view request a new layout, so the new margins take
        // effect.
        binding.cvPlayerContainer.layoutParams = layoutParams
    }
}
