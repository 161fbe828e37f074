/*
 * Declares the remote calls for one channel: details by slug, program list by numeric id, and
 * setting the favourite flag. Each takes a token and completes through a Kotlin Continuation.
 */
package tv.sputnik24.core.data.channel;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.ChannelModel;
import tv.sputnik24.core.domain.Program2Model;

public interface ChannelRemoteDataSource {
    Object getChannelBySlug(String slug, String token, Continuation<? super ChannelModel> continuation);

    Object getProgramByChannelId(int channelId, String token, Continuation<? super List<Program2Model>> continuation);

    Object setChannelAsFavorite(int channelId, boolean isLiked, String token, Continuation<? super Boolean> continuation);
}
