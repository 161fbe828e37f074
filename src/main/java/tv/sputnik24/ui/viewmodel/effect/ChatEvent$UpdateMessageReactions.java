package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import okio.Okio;

public final class ChatEvent$UpdateMessageReactions implements ChatEvent {
    public final long messageId;
    public final List reactions;

    /**
     * Only reactions is checked. The list is kept by reference, and messageId is stored as any
     * long.
     */
    public ChatEvent$UpdateMessageReactions(long messageId, List reactions) {
        Okio.checkNotNullParameter(reactions, "reactions");
        this.messageId = messageId;
        this.reactions = reactions;
    }
}
