package tv.sputnik24.ui.viewmodel.state;

/** Base of the states of the chat reactions list: FetchingInProgress, LoadedSuccessfully. */
public abstract class ChatReactionsState {
}
