/*
 * Chat socket state that names one message to delete by its int id.
 */
package tv.sputnik24.core.domain.state;

public final class ChatSocketState$DeleteMessage extends ChatSocketState {
    public final int messageId;

    public ChatSocketState$DeleteMessage(int messageId) {
        super(0);
        this.messageId = messageId;
    }
}
