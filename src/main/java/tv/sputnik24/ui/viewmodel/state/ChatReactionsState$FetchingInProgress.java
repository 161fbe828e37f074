/*
 * Stateless marker that chat reactions are being fetched, shared as one instance.
 */
package tv.sputnik24.ui.viewmodel.state;


public final class ChatReactionsState$FetchingInProgress extends ChatReactionsState {

    public static final ChatReactionsState$FetchingInProgress INSTANCE = new ChatReactionsState$FetchingInProgress();
}
