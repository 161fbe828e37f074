/*
 * Gives fragments access to shared chat and player view models. A ChannelFragment owns its own
 * instances, which are created lazily through the app's view model factory. Any other subclass
 * borrows them from a ChannelFragment found above it.
 */
package tv.sputnik24.ui.fragment.base

import androidx.fragment.app.viewModels
import tv.sputnik24.ui.fragment.ChannelFragment
import tv.sputnik24.ui.viewmodel.ChatViewModel
import tv.sputnik24.ui.viewmodel.Player2ViewModel
import tv.sputnik24.util.viewmodel.getViewModelFactory

@Suppress("unused")
abstract class StreamableBaseFragment : BaseFragment() {
    private val _chatViewModel : ChatViewModel by viewModels(
        factoryProducer = { getViewModelFactory() },
    )

    private val _playerViewModel : Player2ViewModel by viewModels { getViewModelFactory() }

    // Fragments nested below a ChannelFragment share its view models.
    val chatViewModel: ChatViewModel? get() {
        // Only a ChannelFragment reads its own lazy delegates. Any other fragment looks exactly
        // two levels up, at its parent's parent, so it gets null if that fragment is missing or is
        // not a ChannelFragment.
        return if (this is ChannelFragment) {
            _chatViewModel
        } else {
            (this.parentFragment?.parentFragment as? ChannelFragment)?.chatViewModel
        }
    }

    val playerViewModel: Player2ViewModel? get() {
        return if (this is ChannelFragment) {
            _playerViewModel
        } else {
            (this.parentFragment?.parentFragment as? ChannelFragment)?.playerViewModel
        }
    }
}
