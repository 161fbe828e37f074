package tv.sputnik24.ui.viewmodel.state;

import okhttp3.Handshake$Companion;

public final class ChatReactionsState$FetchingInProgress extends Handshake$Companion {

    /**
     * Has no equals override, so equality is identity. Reuse INSTANCE.
     */
    public static final ChatReactionsState$FetchingInProgress INSTANCE = new ChatReactionsState$FetchingInProgress();
}
