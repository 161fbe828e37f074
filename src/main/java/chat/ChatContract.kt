/*
 * MVI contract of a channel's chat. Load and Send name the channel by id. Loaded exposes the paged
 * history as a Flow and says whether sending is allowed. Effects carry a live update or a toast's
 * Int message.
 */
package chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import model.ChatMessage
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState

sealed class ChatIntent : UiEvent {
    data class Load(val channelId: Long) : ChatIntent()
    data class Send(val text: String, val channelId: Long) : ChatIntent()
}

sealed class ChatState : UiState {
    object Loading : ChatState()
    object Error : ChatState()
    /** The history's pages; [canSend]: a signed-in user, else the log-in button shows. */
    data class Loaded(val messages: Flow<PagingData<ChatMessage>>, val canSend: Boolean) : ChatState()
}

sealed class ChatEvent : UiEffect {
    /**
     * Wraps model.ChatEvent, a different type with the same simple name as this class.
     */
    data class Messages(val update: model.ChatEvent) : ChatEvent()
    data class Toast(val message: Int) : ChatEvent()
}
