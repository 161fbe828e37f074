package tv.sputnik24.ui.viewmodel.state;

/** Fetching the reactions failed. Carries nothing; built anew each time. */
public final class ChatReactionsState$Fail extends ChatReactionsState {
}
