/*
 * Holds a chat repository in a public final field; the constructor throws on a null argument, and
 * nothing else is defined.
 */
package tv.sputnik24.core.interactor.usecase;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.chat.ChatRepository;

public final class FetchChatReactionsUseCase {
    public final ChatRepository chatRepository;

    public FetchChatReactionsUseCase(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }
}
