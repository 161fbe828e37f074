/*
 * Drives a chat message row's inline menu from the remote. Focus opens or hides the menu, centre
 * acts on the highlighted entry, and the D-pad walks it. All three share the holder's
 * isMessageMenuCollapsed, lastActiveMessageItem and isNeedToHideMenuButtonsWhenLoosingFocus, so
 * focus or a centre press on the dots sets the highlighted item that the click and key handlers
 * later read back.
 */
@file:JvmName("ChatMessageVHActions")

package tv.sputnik24.ui.adapter.viewholder

import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.domain.ReactionWithImageModel
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentShowReportDialog3
import tv.sputnik24.ui.fragment.PlayerWithChatInitViewsLambda
import tv.sputnik24.ui.fragment.PlayerWithChatOnPauseLambda
import tv.sputnik24.ui.fragment.ReactionsFocusAction
import tv.sputnik24.ui.fragment.ReplyMessageAction
import tv.sputnik24.ui.view.LearnBubbleActions
import tv.sputnik24.ui.view.ReactionsDialog
import tv.sputnik24.ui.view.ReportDialog
import tv.sputnik24.ui.viewmodel.Player2ViewModel
import tv.sputnik24.ui.viewmodel.state.`ChatReactionsState$LoadedSuccessfully`

// The message row's focus, click and key handlers (R8's shared lambdas PlayerButton2 id 9,
// SmartErrorDialog id 5 and id 8), on the menu the holder draws: dots, then reply, react, report.

/** Focus shows the menu with its dots highlighted; losing it hides the menu again. */
fun ChatMessageVH.onMessageFocus(hasFocus: Boolean) {
    if (hasFocus) {
        isNeedToHideMenuButtonsWhenLoosingFocus = true
        changeMenuVisibilityAndInvalidateCollapsedState(true)
        // A closed menu highlights the dots; an open one restores the last highlighted entry, or
        // reply when none was kept yet.
        val item = if (isMessageMenuCollapsed) `MessageItem$DotButton`.DOTS else lastActiveMessageItem ?: `MessageItem$DotButton`.REPLY
        setLastActiveMessageItem(item)
        setPseudoFocusOnItem(item)
    } else if (isNeedToHideMenuButtonsWhenLoosingFocus) {
        // Runs only while the flag is set. Opening the react or report dialog clears it, so focus
        // moving into the dialog leaves the menu as it was.
        setMessageMenuCollapsed(true)
        changeMenuVisibilityAndInvalidateCollapsedState(false)
        clearPseudoFocus()
    }
}

/** Centre acts on the highlighted item: the dots open the menu; reply, react and report act on the message. */
fun ChatMessageVH.onMessageClick() {
    val fragment = chatListener.fragment
    // With no message bound, centre does nothing.
    val message = messageModel ?: return
    when (val item = lastActiveMessageItem) {
        `MessageItem$DotButton`.REPLY -> fragment.lifecycleScope.launch { ReplyMessageAction(fragment, message).invoke() }
        `MessageItem$DotButton`.REACT -> {
            isNeedToHideMenuButtonsWhenLoosingFocus = false
            val dialog = ReactionsDialog(fragment.requireContext(), null)
            // The fragment keeps a reference to the open reactions dialog, and the dismiss
            // listener clears it again.
            fragment.currentReactionsDialog = dialog
            dialog.setDismissListener {
                fragment.binding.binding?.let(PlayerWithChatOnPauseLambda(dialog, 0))
                fragment.currentReactionsDialog = null
                `ChatMessageVH$reportUser$1`(this, 0).realFocusRequested()
            }
            fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 1))
            dialog.show(binding.ivReact, fragment.reactionListener, message)
            // Reactions come only from a successfully loaded state, keeping just
            // ReactionWithImageModel entries; any other state gives the dialog an empty list.
            val reactions = (fragment.mainActivity.mainViewModel.chatReactions.value as? `ChatReactionsState$LoadedSuccessfully`)
                ?.chatReactions?.filterIsInstance<ReactionWithImageModel>().orEmpty()
            dialog.setReactionsIntoAdapter(reactions)
            fragment.lifecycleScope.launch { ReactionsFocusAction(fragment, reactions).invoke() }
        }
        `MessageItem$DotButton`.REPORT -> {
            isNeedToHideMenuButtonsWhenLoosingFocus = false
            val dialog = ReportDialog(fragment.requireContext(), null)
            dialog.setMessageModel(message)
            dialog.setOkButtonListener { LearnBubbleActions(3, fragment, message).run() }
            dialog.setDismissListener {
                fragment.binding.binding?.let(PlayerWithChatFragmentShowReportDialog3(dialog, 1))
                `ChatMessageVH$reportUser$1`(this, 1).realFocusRequested()
            }
            fragment.binding.binding?.let(PlayerWithChatFragmentShowReportDialog3(dialog, 0))
            dialog.binding?.btnYes?.requestFocus()
        }
        is `MessageItem$SpecificReaction` -> fragment.chatViewModel?.processClickOnChatReaction(message.id, item.reactionId)
        else -> {
            // Reached for the dots or when nothing is highlighted: opens the menu and highlights
            // reply.
            setMessageMenuCollapsed(false)
            changeMenuVisibilityAndInvalidateCollapsedState(true)
            setLastActiveMessageItem(`MessageItem$DotButton`.REPLY)
            setPseudoFocusOnItem(`MessageItem$DotButton`.REPLY)
        }
    }
}

/** Right and Left walk the open menu (Left past reply closes it); Left on a closed menu goes back to the player; Back closes an open menu. */
fun ChatMessageVH.onMessageKey(keyCode: Int, event: KeyEvent): Boolean {
    // Only key-down presses are handled; every other action returns false.
    if (event.action != KeyEvent.ACTION_DOWN) return false
    val menu = listOf(`MessageItem$DotButton`.REPLY, `MessageItem$DotButton`.REACT, `MessageItem$DotButton`.REPORT)
    // The index is -1 when the dots, a reaction entry or nothing is highlighted.
    val index = menu.indexOf(lastActiveMessageItem)
    when (keyCode) {
        // For example, reply (0) moves to react (1), while report (2) stays put. The key is still
        // consumed there, as it is on a closed menu.
        KeyEvent.KEYCODE_DPAD_RIGHT -> if (!isMessageMenuCollapsed && index in 0 until menu.size - 1) {
            setLastActiveMessageItem(menu[index + 1])
            setPseudoFocusOnItem(menu[index + 1])
        }
        KeyEvent.KEYCODE_DPAD_LEFT -> when {
            // From a closed menu, Left asks the player view model to focus the player layout.
            isMessageMenuCollapsed -> chatListener.fragment.playerViewModel?.needFocusOn(Player2ViewModel.FocusRequestEvent.PlayerLayout)
            index > 0 -> {
                setLastActiveMessageItem(menu[index - 1])
                setPseudoFocusOnItem(menu[index - 1])
            }
            else -> collapseMenu()
        }
        // Back on a closed menu returns false, leaving the press unhandled.
        KeyEvent.KEYCODE_BACK -> if (isMessageMenuCollapsed) return false else collapseMenu()
        else -> return false
    }
    return true
}

private fun ChatMessageVH.collapseMenu() {
    // Unlike losing focus, this keeps the menu buttons visible, closed down to the dots with the
    // dots highlighted.
    setMessageMenuCollapsed(true)
    changeMenuVisibilityAndInvalidateCollapsedState(true)
    setLastActiveMessageItem(`MessageItem$DotButton`.DOTS)
    setPseudoFocusOnItem(`MessageItem$DotButton`.DOTS)
}
