/*
 * Chat socket state that holds the long id of a message that received a new reaction.
 */
package tv.sputnik24.core.domain.state;

public final class ChatSocketState$NewReactionOnMessage extends ChatSocketState {
    public final long messageId;

    public ChatSocketState$NewReactionOnMessage(long messageId) {
        super(0);
        this.messageId = messageId;
    }
}
