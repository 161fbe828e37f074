/*
 * A ChatEvent pairing a long message id with a reactions List; only the List is null-checked,
 * before either field is assigned.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEvent$UpdateMessageReactions implements ChatEvent {
    public final long messageId;
    public final List reactions;

    public ChatEvent$UpdateMessageReactions(long messageId, List reactions) {
        Intrinsics.checkNotNullParameter(reactions, "reactions");
        this.messageId = messageId;
        this.reactions = reactions;
    }
}
