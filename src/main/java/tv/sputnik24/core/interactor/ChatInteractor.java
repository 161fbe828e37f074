/*
 * Exposes the socket event flow for a chat channel by walking from ChatRepository to its remote
 * data source, then to the socket for channelId.
 */
package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import tv.sputnik24.core.data.chat.ChatRepository;

public final class ChatInteractor {
    public final ChatRepository chatRepository;

    public ChatInteractor(ChatRepository chatRepository) {
        Intrinsics.checkNotNullParameter(chatRepository, "chatRepository");
        this.chatRepository = chatRepository;
    }

    public final Flow getSocketEventFlow(String channelId) {
        // Nothing is cached here; every call repeats the whole lookup chain.
        return this.chatRepository.getChatRemoteDataSource().getSocket(channelId).getSocketEventFlow();
    }
}
