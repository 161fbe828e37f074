/*
 * Chat socket state that carries one newly received ChatMessageModel, stored as given with no null
 * check.
 */
package tv.sputnik24.core.domain.state;

import tv.sputnik24.core.domain.ChatMessageModel;

public final class ChatSocketState$NewMessageReceived extends ChatSocketState {
    public final ChatMessageModel chatMessage;

    public ChatSocketState$NewMessageReceived(ChatMessageModel chatMessage) {
        super(0);
        this.chatMessage = chatMessage;
    }
}
