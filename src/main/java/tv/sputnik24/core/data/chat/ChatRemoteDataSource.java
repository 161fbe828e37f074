/*
 * Declares the chat backend: reaction catalogue, paged history, reactions on one message, sending,
 * reporting a user, and obtaining a ChatSocketImpl for a channel. Every call except getSocket
 * completes through a Kotlin Continuation and must run inside a coroutine, and reportUser is the
 * only one of those that sends no token.
 */
package tv.sputnik24.core.data.chat;

import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.ChatMessageModel;
import tv.sputnik24.core.domain.ChatReactionModel;
import tv.sputnik24.core.domain.ReactionWithImageModel;
import tv.sputnik24.remote.datasource.socket.ChatSocketImpl;

public interface ChatRemoteDataSource {
    Object getReactionsList(Continuation<? super List<ReactionWithImageModel>> continuation);

    /**
     * History arrives one page at a time as a Pair whose second part holds that page's messages.
     */
    Object getChatHistoryByPage(int channelId, int page, String token, Continuation<? super Pair<Integer, ? extends List<ChatMessageModel>>> continuation);

    Object getReactionsForMessage(long messageId, String token, Continuation<? super List<ChatReactionModel>> continuation);

    Object clickOnChatReaction(String token, long messageId, int reactionId, int channelId, Continuation<? super Boolean> continuation);

    Object sendMessage(String message, Long parentId, int channelId, String token, Continuation<? super Boolean> continuation);

    Object reportUser(Integer userId, Integer channelId, Continuation<? super Boolean> continuation);

    ChatSocketImpl getSocket(String channelId);
}
