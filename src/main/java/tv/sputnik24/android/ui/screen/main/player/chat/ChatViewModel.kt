/*
 * Drives a channel's chat. A load resolves the channel's slug, publishes a paged history flow
 * together with whether the user may send, then relays each live message as an effect. Sending
 * runs in its own coroutine and reports only failures, as a toast.
 */
package tv.sputnik24.android.ui.screen.main.player.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import chat.ChatEvent
import chat.ChatIntent
import chat.ChatState
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.util.paging.ChatPagingSource
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.auth.UserIsSignedUseCase
import tv.sputnik24.core.domain.usecase.channel.GetChannelSlugByIdUseCase
import tv.sputnik24.core.domain.usecase.chat.GetChatFlowUseCase
import tv.sputnik24.core.domain.usecase.chat.SendChatMessageUseCase

/** A channel's chat: its history a page at a time, then the messages its socket brings; sending for a signed-in user. */
class ChatViewModel(
    private val chatPagingSourceFactory: ChatPagingSource.Factory,
    private val getChannelSlugByIdUseCase: GetChannelSlugByIdUseCase,
    private val getChatFlowUseCase: GetChatFlowUseCase,
    private val sendChatMessageUseCase: SendChatMessageUseCase,
    private val userIsSignedUseCase: UserIsSignedUseCase,
) : BaseViewModel<ChatIntent, ChatState, ChatEvent>() {

    override fun createInitialState(): ChatState = ChatState.Loading

    /**
     * The last load's coroutine; it keeps running while the live chat emits, so the next load
     * cancels it.
     */
    private var loadJob: Job? = null

    override fun handleEvent(event: ChatIntent) {
        when (event) {
            is ChatIntent.Load -> {
                // A new load replaces the one before, whose live chat never ends.
                loadJob?.cancel()
                // The old history flow stays in the state until the new load publishes its own.
                loadJob = load(event.channelId)
            }
            is ChatIntent.Send -> if (event.text.isNotEmpty()) send(event.text, event.channelId)
        }
    }

    private fun load(channelId: Long) = viewModelScope.launch {
        // Without a slug neither history nor live chat can start, so the state becomes the error.
        val slug = getChannelSlugByIdUseCase.getChannelSlugById(channelId)
        if (slug !is DomainResult.Success) {
            setState { ChatState.Error }
            return@launch
        }
        // History comes ten messages a page, from a source the factory makes for this channel
        // whenever the pager needs one.
        val pages = Pager(PagingConfig(pageSize = PAGE_SIZE)) { chatPagingSourceFactory.create(channelId) }
        val canSend = userIsSignedUseCase.isUserSigned()
        // Caching in viewModelScope lets the screen collect the flow again, as after a rotation,
        // without reloading its pages.
        setState { ChatState.Loaded(pages.flow.cachedIn(viewModelScope), canSend) }
        // A guest has no token, so no live chat: the history only.
        val live = getChatFlowUseCase(slug.value) as? DomainResult.Success ?: return@launch
        // Suspends here for as long as the live flow emits; each item is sent as a Messages
        // effect.
        live.value.collect { setEffect { ChatEvent.Messages(it) } }
    }

    private fun send(text: String, channelId: Long) = viewModelScope.launch {
        if (sendChatMessageUseCase(text, channelId) is DomainResult.Failure) {
            // Failure shows a toast from a string resource; success gives no feedback here.
            setEffect { ChatEvent.Toast(R.string.chat_text_send_error) }
        }
    }

    private companion object {
        /**
         * Page size for the history pager.
         */
        const val PAGE_SIZE = 10
    }
}
