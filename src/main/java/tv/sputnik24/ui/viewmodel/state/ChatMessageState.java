/*
 * Empty base for the chat message send states; adds no equality of its own.
 */
package tv.sputnik24.ui.viewmodel.state;

public abstract class ChatMessageState {
}
