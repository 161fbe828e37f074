/*
 * Implements a focus-change callback that stores one channel button's view id in the view model's
 * lastFocusedChannelViewId. Kind 0 picks the fullscreen button, kind 1 the favorite button and any
 * other kind the chat button.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.FragmentChannel3Binding

/** Remembers which channel button gained focus, selected by [kind]. */
internal class ChannelFocusSetter(
  private val fragment: ChannelFragment,
  private val binding: FragmentChannel3Binding,
  private val kind: Int
) : Function1<Boolean, Unit> {

   override fun invoke(hasFocus: Boolean) {
        when (this.kind) {
            0 -> {
                // Losing focus leaves the stored id alone, so it keeps the last button that gained
                // focus.
                if (hasFocus) {
                    this.fragment.channelViewModel.lastFocusedChannelViewId = this.binding.btnFullscreen.id
                }
            }
            1 -> {
                if (hasFocus) {
                    this.fragment.channelViewModel.lastFocusedChannelViewId = this.binding.btnFavorite.id
                }
            }
            else -> {
                if (hasFocus) {
                    this.fragment.channelViewModel.lastFocusedChannelViewId = this.binding.btnChat.id
                }
            }
        }
    }
}
