/*
 * Stateless marker that a chat message send is in progress, one shared instance.
 */
package tv.sputnik24.ui.viewmodel.state;

public final class ChatMessageState$InProgress extends ChatMessageState {

    public static final ChatMessageState$InProgress INSTANCE = new ChatMessageState$InProgress();
}
