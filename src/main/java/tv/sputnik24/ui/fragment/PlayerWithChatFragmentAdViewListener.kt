package tv.sputnik24.ui.fragment

import tv.sputnik24.ui.fragment.interfaces.IAdViewListener
import tv.sputnik24.ui.viewmodel.Player2ViewModel.FocusRequestEvent
import tv.sputnik24.ui.viewmodel.state.ChatReactionsState

internal class PlayerWithChatFragmentAdViewListener(
    private val fragment: PlayerWithChatFragment,
) : IAdViewListener {
    override fun onBackKeyPressed() {
        d(
            "playerViewModel.chatKeyboardIsVisible.value=${fragment.playerViewModel?.chatKeyboardIsVisible?.value}",
        )
        // With the keyboard shown, BACK only hides it, and a later BACK closes the chat. A null
        // value counts as hidden.
        fragment.playerViewModel?.chatKeyboardIsVisible?.value?.let { chatKeyboardIsVisible ->
            if (chatKeyboardIsVisible) {
                hideKeyboard(fragment)
                return
            }
        }
        fragment.changeChatVisibility(isVisible = false, fromChannelLayout = true)
        fragment.playerViewModel?.needFocusOn(FocusRequestEvent.PlayerLayout)
    }

    /**
     * Returns an empty string when reactions are not loaded successfully, no reaction has this id,
     * or its image is null.
     */
    override fun getReactionImageById(id: Int): String {
        (fragment.mainActivity.mainViewModel.chatReactions.value as? ChatReactionsState.LoadedSuccessfully)
            ?.chatReactions?.find {
            it.id == id
        }?.image?.let {
            return it
        }
        return ""
    }
}
