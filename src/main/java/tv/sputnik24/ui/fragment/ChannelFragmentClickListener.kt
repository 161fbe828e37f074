/*
 * Handles clicks on the channel screen's buttons according to kind. Kind 0 and the other kinds
 * switch the player view model's current channel between fullscreen and preview, and differ only
 * in the first flag passed to launchFullscreenPlayer. Kind 1 flips the favorite flag, saves it
 * through setChannelAsFavorite and refreshes the button through the binding extension. Each path
 * returns without doing anything when the state it needs is null or not yet loaded.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.ui.viewmodel.state.`ChannelState$LoadedSuccessfully`

/** Click handling for the channel screen's buttons, selected by [kind]. */
internal class ChannelFragmentClickListener(
    private val fragment: ChannelFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                val playerViewModel = this.fragment.playerViewModel
                if (playerViewModel != null) {
                    val currentChannel = playerViewModel.currentChannel
                    if (currentChannel != null) {
                        if (!playerViewModel.isPlayerFullscreen) {
                            // App info is fetched on the IO dispatcher inside the fragment's
                            // lifecycle scope, so the launch is cancelled together with that
                            // scope.
                            this.fragment.lifecycleScope.launch(Dispatchers.IO) {
                                val appInfo = fragment.mainActivity.getAppInfo()
                                playerViewModel.launchFullscreenPlayer(false, currentChannel, appInfo)
                            }
                        } else {
                            // The player is already fullscreen, so the click returns to the
                            // preview. currentChannel was checked for null above.
                            playerViewModel.launchPlayerPreview(currentChannel, true)
                        }
                    }
                }
                return
            }

            1 -> {
                // Toggles the favorite flag only once the channel has been loaded
                val channelState = this.fragment.channelViewModel.channel.value
                if (channelState is `ChannelState$LoadedSuccessfully`) {
                    // The flag is flipped first and then read again, so setChannelAsFavorite and
                    // FavoriteButtonLambda both get the new value. For example, false becomes true
                    // and both receive true.
                    this.fragment.channelViewModel.isChannelFavorite = !this.fragment.channelViewModel.isChannelFavorite
                    val channelViewModel = this.fragment.channelViewModel
                    val isChannelFavorite = this.fragment.channelViewModel.isChannelFavorite
                    channelViewModel.setChannelAsFavorite(isChannelFavorite)
                    this.fragment.binding(FavoriteButtonLambda(isChannelFavorite, fragment))
                }
                return
            }

            else -> {
                val playerViewModel2 = this.fragment.playerViewModel
                if (playerViewModel2 != null) {
                    val currentChannel2 = playerViewModel2.currentChannel
                    // Unlike kind 0, a null channel returns early here, with the same effect.
                    if (currentChannel2 == null) return
                    if (!playerViewModel2.isPlayerFullscreen) {
                        this.fragment.lifecycleScope.launch(Dispatchers.IO) {
                            val appInfo = fragment.mainActivity.getAppInfo()
                            playerViewModel2.launchFullscreenPlayer(true, currentChannel2, appInfo)
                        }
                    } else {
                        playerViewModel2.launchPlayerPreview(currentChannel2, true)
                    }
                }
                return
            }
        }
    }
}
