package tv.sputnik24.ui.viewmodel.state;

import java.util.List;

import okhttp3.Handshake$Companion;

import okio.Okio;

/**
 * No equals override: two states with the same reaction list are not equal.
 */
public final class ChatReactionsState$LoadedSuccessfully extends Handshake$Companion {
    public final List chatReactions;

    public ChatReactionsState$LoadedSuccessfully(List chatReactions) {
        Okio.checkNotNullParameter(chatReactions, "chatReactions");
        this.chatReactions = chatReactions;
    }
}
