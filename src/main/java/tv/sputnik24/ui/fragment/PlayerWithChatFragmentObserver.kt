package tv.sputnik24.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.varni.vastushastraintelugu.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.extensions.binding.invoke

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.state.*
import tv.sputnik24.core.util.logger.Log
import tv.sputnik24.core.util.logger.LogTree
import tv.sputnik24.ui.adapter.ChatAdapter
import tv.sputnik24.ui.adapter.ChatHistoryPagingAdapter
import tv.sputnik24.ui.viewmodel.Player2ViewModel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.ProgramEvent
import tv.sputnik24.ui.viewmodel.state.*

/**
 * One collector serves several flows, and classId picks which one. 0 takes CombinedLoadStates, 1
 * PlayerEffect, 2 FocusRequestEvent, 3 ChatSocketState, 4 a nullable ChatMessageState and 5
 * ProgramEvent. Any other id takes ChatEvent. A value of the wrong type for its id throws
 * ClassCastException at the cast.
 */
class PlayerWithChatFragmentObserver(
    private val fragment: PlayerWithChatFragment,
    private val classId: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(classId) {
            0 -> {
                val loadStates = value as CombinedLoadStates
                // Prepend and append are checked independently, so one emission can both focus the
                // chat container and call initViews(true).
                if (loadStates.prepend is LoadState.NotLoading &&
                    (loadStates.prepend as LoadState.NotLoading).endOfPaginationReached) {
                    fragment.binding {
                        chat.rvChat.requestFocus()
                    }
                }
                if (loadStates.append is LoadState.NotLoading &&
                    (loadStates.append as LoadState.NotLoading).endOfPaginationReached) {
                    fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 14))
                }
            }
            1 -> {
                val playerEffect = value as PlayerEffect
                d(fragment, "handlePlayerEffect: $playerEffect")
                if (playerEffect is `PlayerEffect$SetPlayerVolume`) {
                    // With no player instance the volume change is dropped.
                    fragment.playerSputnik24?.volume = playerEffect.volume
                } else if (playerEffect is `PlayerEffect$LaunchPlayerPreview`) {
                    fragment.setupExoPlayer(playerEffect.source, null)
                } else if (playerEffect is `PlayerEffect$LaunchPlayerFullscreen`) {
                    // Fullscreen starts playback here only when an ad link is present. With a null
                    // or empty link this branch does nothing.
                    if (!playerEffect.adLink.isNullOrEmpty()) {
                        fragment.setupExoPlayer(playerEffect.source, playerEffect.adLink)
                    }
                } else if (playerEffect is `PlayerEffect$ShowError`) {
                    fragment.showSmartErrorDialog(playerEffect.ex) {}
                } else if (playerEffect is `PlayerEffect$MinimizePlayer`) {
                    fragment.changeChatVisibility(false)
                    fragment.binding {
                        player.playerControlView.visibility = View.GONE
                    }
                    // With both saved ids cleared, the next FullscreenPlayer finds no view to
                    // refocus, and chat focus falls back to the container.
                    fragment.playerViewModel?.lastFocusedPlayerViewId = null
                    fragment.chatViewModel?.lastFocusedChatViewId = null
                    // Runs in the fragment's lifecycleScope, so it is cancelled once that
                    // lifecycle is destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.binding {
                            (player.playerControlView.findFocus() ?: player.playerControlView).clearFocus()
                        }
                    }
                } else if (playerEffect is `PlayerEffect$FullscreenPlayer`) {
                    fragment.binding {
                        player.playerControlView.visibility = View.VISIBLE
                    }
                    fragment.lifecycleScope.launch {
                        // Waits 100 ms after showing the controls before restoring focus to the
                        // last focused view.
                        delay(100)
                        val lastFocusedPlayerViewId = fragment.playerViewModel?.lastFocusedPlayerViewId
                        if (lastFocusedPlayerViewId != null) {
                            fragment.binding {
                                root.findViewById<View>(lastFocusedPlayerViewId)?.requestFocus()
                            }
                        }
                    }
                    if (playerEffect.withChat) {
                        fragment.lifecycleScope.launch {
                            // Chat is shown on its own 100 ms delay, separately from the focus
                            // restore.
                            delay(100)
                            fragment.changeChatVisibility(true)
                        }
                    }
                } else if (playerEffect is `PlayerEffect$ChangeKeyboardVisibility`) {
                    @Suppress("UNCHECKED_CAST")
                    fragment.binding.binding?.let(KeyboardVisibilityChange(playerEffect.doOnEnd as () -> Unit, fragment, playerEffect.isVisible))
                }
            }
            2 -> {
                val event = value as Player2ViewModel.FocusRequestEvent
                d(fragment, "handle focus event: $event")
                if (event == Player2ViewModel.FocusRequestEvent.ControlPanel) {
                    fragment.showControlViewAndStartHideCountdown()
                    fragment.setFocusOnLastFocusedControlPanelView()
                } else if (event == Player2ViewModel.FocusRequestEvent.ChatLayout) {
                    // Focus goes into the chat only while the frame is expanded. Otherwise the
                    // request is just logged.
                    if (fragment.playerViewModel?.chatFrameIsExpanded == true) {
                        val viewId = fragment.chatViewModel?.lastFocusedChatViewId
                        if (viewId != null) {
                            // findViewById returns null when the saved view is no longer in the
                            // hierarchy. The resulting exception lands in the catch, which falls
                            // back to the chat container.
                            try {
                                fragment.binding {
                                    root.findViewById<View>(viewId).requestFocus()
                                }
                            } catch (exception: Exception) {
                                d(fragment, "cant set focus on view with id $viewId")
                                fragment.binding {
                                    chat.rvChat.requestFocus()
                                }
                            }
                        } else {
                            fragment.binding {
                                chat.rvChat.requestFocus()
                            }
                        }
                    } else {
                        i(fragment, "chat not expanded but you try request focus on it!")
                    }
                }
            }
            3 -> {
                val chatSocketState = value as ChatSocketState
                if (chatSocketState is ChatSocketState.Connected) {
                    i(fragment, "chat socket Connected")
                } else if (chatSocketState is ChatSocketState.Disconnected) {
                    i(fragment, "chat socket Disconnected")
                } else if (chatSocketState is `ChatSocketState$Fail`) {
                    i(fragment, "chat socket connection failed: ${chatSocketState.error}")
                } else if (chatSocketState is `ChatSocketState$NewMessageReceived`) {
                    i(fragment, "chat socket new chat message: ${chatSocketState.chatMessage}")
                    fragment.lifecycleScope.launch {
                        fragment.handleNewMessageReceived(chatSocketState)
                    }
                } else if (chatSocketState is `ChatSocketState$NewReactionOnMessage`) {
                    i(fragment, "chat socket NewReactionOnMessage")
                    // Reactions are fetched again for the message, and the result arrives later as
                    // `ChatEvent$UpdateMessageReactions`.
                    fragment.chatViewModel?.fetchReactionsForMessage(chatSocketState.messageId)
                } else if (chatSocketState is `ChatSocketState$NewUsersOnline`) {
                    fragment.binding {
                        chat.tvUsersCount.text = chatSocketState.usersOnline.toString()
                    }
                } else if (chatSocketState is `ChatSocketState$DeleteMessage`) {
                    val messageId = chatSocketState.messageId
                    val messagesList = fragment.chatAdapter.messagesList as MutableList<ChatMessageModel>
                    // Live message ids are Long, so the socket id is converted before comparing.
                    val index = messagesList.indexOfFirst { (it as ChatMessageModel).id == messageId.toLong() }
                    // null when the message is not in the live chat list
                    val deletedListItem = if (index != -1) {
                        // If the removal or the notify throws, the warning is logged and the
                        // history is not searched.
                        try {
                            messagesList.removeAt(index)
                            fragment.chatAdapter.notifyItemRemoved(index)
                            true
                        } catch (exception: Exception) {
                            val logger: LogTree = Log.logger
                            // priority 5 is a warning
                            logger.println(5, logger.tag, "chat: cant find message with id $messageId")
                            false
                        }
                    } else {
                        null
                    }
                    // Only a message absent from the live list is looked up in the history pager.
                    // A failed removal (false) stops here.
                    if (deletedListItem == null) {
                        fragment.chatHistoryAdapter.adapters.filterIsInstance<ChatHistoryPagingAdapter>().firstOrNull()?.let {
                            val items = it.snapshot().items
                            val historyIndex = items.indexOfFirst { msg -> msg.id == messageId.toLong() }
                            if (historyIndex != -1) it.notifyItemRemoved(historyIndex)
                        }
                    }
                } else if (chatSocketState is `ChatSocketState$DeleteAllUserMessages`) {
                    fragment.chatConcatAdapter.adapters.filterIsInstance<ChatAdapter>().firstOrNull()?.let {
                        // Live messages from the user are removed outright, matching on either
                        // userId or cookieUserId. History rows are only flagged isHide in the
                        // snapshot and re-bound.
                        it.messagesList.removeAll { msg -> msg as ChatMessageModel; msg.userId == chatSocketState.userIdsModel.userId || msg.cookieUserId == chatSocketState.userIdsModel.cookieUserId }
                        // Removals can hit scattered positions, so the whole list is refreshed
                        // rather than each index.
                        it.notifyDataSetChanged()
                    }
                    fragment.chatHistoryAdapter.adapters.filterIsInstance<ChatHistoryPagingAdapter>().firstOrNull()?.let {
                        it.snapshot().items.forEachIndexed { index, item ->
                            if (item.userId == chatSocketState.userIdsModel.userId || item.cookieUserId == chatSocketState.userIdsModel.cookieUserId) {
                                item.isHide = true
                                fragment.chatHistoryAdapter.notifyItemChanged(index, Unit)
                            }
                        }
                    }
                } else if (chatSocketState is `ChatSocketState$ShadowBanUser`) {
                    // Unlike DeleteAllUserMessages, the live messages stay in the list and are
                    // only hidden, one notify per matching index.
                    fragment.chatConcatAdapter.adapters.filterIsInstance<ChatAdapter>().firstOrNull()?.let {
                        (it.messagesList as List<ChatMessageModel>).forEachIndexed { index, item ->
                            if (item.userId == chatSocketState.userIdsModel.userId || item.cookieUserId == chatSocketState.userIdsModel.cookieUserId) {
                                item.isHide = true
                                it.notifyItemChanged(index)
                            }
                        }
                    }
                    fragment.chatHistoryAdapter.adapters.filterIsInstance<ChatHistoryPagingAdapter>().firstOrNull()?.let {
                        it.snapshot().items.forEachIndexed { index, item ->
                            if (item.userId == chatSocketState.userIdsModel.userId || item.cookieUserId == chatSocketState.userIdsModel.cookieUserId) {
                                item.isHide = true
                                fragment.chatHistoryAdapter.notifyItemChanged(index, Unit)
                            }
                        }
                    }
                }
            }
            4 -> {
                // The cast is nullable, so a null state is accepted and only logged below.
                val chatMessageState = value as ChatMessageState?
                if (chatMessageState == `ChatMessageState$InProgress`.INSTANCE) {
                    i(fragment, "ChatMessageState = InProgress")
                } else if (chatMessageState is `ChatMessageState$SentSuccessfully`) {
                    i(fragment, "ChatMessageState = SentSuccessfully")
                    // A successful send clears the field and the reply and hides the keyboard.
                    fragment.binding.binding?.let(PlayerWithChatInitViewsLambda(fragment, 2))
                } else if (chatMessageState is `ChatMessageState$Fail`) {
                    i(fragment, "ChatMessageState = Fail (not realized)")
                } else if (chatMessageState == null) {
                    i(fragment, "ChatMessageState = null")
                }
            }
            5 -> {
                val event = value as ProgramEvent
                if (event is ProgramEvent.NewProgramReceived) {
                    // The offset comes from the ChannelFragment two levels up. It is 0 when the
                    // fragment is not nested there or that view model is null.
                    fragment.playerViewModel?.launchProgramProgressUpdateJob(
                        (fragment.parentFragment?.parentFragment as? ChannelFragment)?.channelViewModel?.deviceServerDeltaTime ?: 0L
                    )
                } else if (event is ProgramEvent.UpdateProgress) {
                    d(fragment, "ProgramEvent.UpdateProgress ${event.newProgress}")
                    fragment.playerControlViewBinding.binding?.let(ProgramEventBinding(event))
                } else if (event is ProgramEvent.UpdateProgramName) {
                    d(fragment, "ProgramEvent.UpdateProgramName ${event.newProgramName}")
                    fragment.playerControlViewBinding.binding?.let(ProgramEventBinding(event))
                }
            }
            else -> {
                val chatEvent = value as ChatEvent
                if (chatEvent is `ChatEvent$ShowError`) {
                    val appException = chatEvent.ex
                    // Only a missing token gets the dialog with an auth action. Every other chat
                    // error shows the generic sending-error toast.
                    if (appException is AppException.TokenNotExist) {
                        fragment.showSmartErrorDialog(
                            appException,
                            fragment.resources.getString(R.string.chat_not_allowed),
                            fragment.resources.getString(R.string.letsAuth)
                        ) {
                            // Opens the auth dialog for an existing user with provider login
                            // turned off.
                            fragment.showAuthFragment()
                        }
                    } else {
                        fragment.showToastLong(R.string.sending_message_error)
                    }
                } else if (chatEvent is `ChatEvent$UpdateMessageReactions`) {
                    val messagesList = fragment.chatAdapter.messagesList as MutableList<ChatMessageModel>
                    // The live list is searched first and the paged history only when the id is
                    // not there. Here ids are compared directly, while DeleteMessage converts with
                    // toLong.
                    val updatedListItem = messagesList.find { it.id == chatEvent.messageId }
                    if (updatedListItem == null) {
                        fragment.chatHistoryAdapter.adapters.filterIsInstance<ChatHistoryPagingAdapter>().firstOrNull()?.let {
                            val items = it.snapshot().items
                            val historyItem = items.find { msg -> chatEvent.messageId == msg.id }
                            historyItem?.reactions = chatEvent.reactions
                            if (historyItem != null) {
                                fragment.chatHistoryAdapter.notifyItemChanged(
                                    items.indexOf(historyItem),
                                    Unit
                                )
                            }
                        }
                    } else {
                        updatedListItem.reactions = chatEvent.reactions
                        // Unit is passed as payload so the change reaches the adapter as a partial
                        // update.
                        fragment.chatAdapter.notifyItemChanged(messagesList.indexOf(updatedListItem), Unit)
                    }
                } else if (chatEvent is `ChatEvent$ShowToast`) {
                    // A null text falls back to the auth-required string.
                    fragment.showToastLong(chatEvent.text ?: fragment.getString(R.string.auth_required))
                }
            }
        }
    }
}
