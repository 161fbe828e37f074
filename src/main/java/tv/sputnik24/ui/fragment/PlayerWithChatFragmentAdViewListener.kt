/*
 * Forwards Back presses and reaction requests to the owning fragment and its view models. Back
 * either hides the open keyboard or closes the chat. Reaction images are looked up by id in the
 * main view model's reaction state. A picked reaction is sent to the chat view model together with
 * the id of the message the reactions dialog holds.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.core.domain.ReactionWithImageModel
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.fragment.interfaces.IAdViewListener
import tv.sputnik24.ui.viewmodel.Player2ViewModel.FocusRequestEvent
import tv.sputnik24.ui.viewmodel.state.`ChatReactionsState$LoadedSuccessfully`

class PlayerWithChatFragmentAdViewListener(
    val fragment: PlayerWithChatFragment,
) : IAdViewListener, ReactionsListener {
    /**
     * When the keyboard flag is true, Back only hides the keyboard and stops. When the flag is
     * false or null, Back hides the chat and requests focus on the player layout.
     */
    override fun onBackPressed(b: Boolean) {
        d(
            "playerViewModel.chatKeyboardIsVisible.value=${fragment.playerViewModel?.chatKeyboardIsVisible?.value}",
        )
        fragment.playerViewModel?.chatKeyboardIsVisible?.value?.let { chatKeyboardIsVisible ->
            if (chatKeyboardIsVisible) {
                fragment.hideKeyboard()
                return
            }
        }
        fragment.changeChatVisibility(false, true)
        fragment.playerViewModel?.needFocusOn(FocusRequestEvent.PlayerLayout)
    }

    /**
     * Takes the first image-bearing reaction whose id matches. Returns an empty string when
     * reactions are not in the loaded state or no id matches.
     */
    override fun getReactionImageById(id: Int): String {
        (fragment.mainActivity.mainViewModel.chatReactions.value as? `ChatReactionsState$LoadedSuccessfully`)
            ?.chatReactions?.filterIsInstance<ReactionWithImageModel>()?.find {
            it.id == id
        }?.image?.let {
            return it
        }
        return ""
    }

    /** A reaction picked in the reactions dialog goes to the message the dialog was opened on. */
    override fun onSelectReaction(reaction: ReactionWithImageModel) {
        fragment.currentReactionsDialog?.messageModel?.let { fragment.chatViewModel?.processClickOnChatReaction(it.id, reaction.id) }
    }
}
