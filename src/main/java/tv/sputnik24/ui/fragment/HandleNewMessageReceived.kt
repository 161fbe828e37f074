package tv.sputnik24.ui.fragment

import tv.sputnik24.core.domain.ChatMessageModel
import tv.sputnik24.core.domain.state.ChatSocketState
import tv.sputnik24.core.domain.state.`ChatSocketState$NewMessageReceived`
import tv.sputnik24.extensions.binding.invoke

suspend fun PlayerWithChatFragment.handleNewMessageReceived(
    socketEvent: ChatSocketState,
) {
    // This is an unchecked cast: passing any other ChatSocketState throws ClassCastException here.
    socketEvent as `ChatSocketState$NewMessageReceived`
    val yourMessageFlag =
        getIsYourMessageFlag(socketEvent.chatMessage.userId)

    // если пришло скрытое сообщение, но его не мы отправили, то нам его видеть не положено
    if (yourMessageFlag || !socketEvent.chatMessage.isHide) {
        chatAdapter.apply {
            // делаем копию сообщения с нашим значением поля "ваше"
            val userMessage =
                socketEvent.chatMessage.run { ChatMessageModel(id, nickname, userId, cookieUserId, message, color, yourMessageFlag, reactions, parent, isAdmin, isHide) }
            // New messages go to index 0, so the list is newest-first and position 0 is the top.
            chatAdapter.messagesList.add(0, userMessage)
            notifyItemInserted(0)
            // плавно прокручиваем список наверх при поступлении нового сообщения
            binding { chat.rvChat.smoothScrollToPosition(0) }

        }
    }
}
