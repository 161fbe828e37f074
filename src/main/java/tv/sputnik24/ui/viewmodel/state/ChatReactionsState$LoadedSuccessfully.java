/*
 * Success state of ChatReactionsState holding the fetched reaction list, rejected if null; unlike
 * the other success states it defines no equals or hashCode.
 */
package tv.sputnik24.ui.viewmodel.state;

import java.util.List;


import kotlin.jvm.internal.Intrinsics;

public final class ChatReactionsState$LoadedSuccessfully extends ChatReactionsState {
    public final List chatReactions;

    public ChatReactionsState$LoadedSuccessfully(List chatReactions) {
        Intrinsics.checkNotNullParameter(chatReactions, "chatReactions");
        this.chatReactions = chatReactions;
    }
}
