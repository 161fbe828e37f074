/*
 * Declares two remote channel lists: channels carrying a tag, fetched without a token, and the
 * caller's favourites, which need one.
 */
package tv.sputnik24.core.data.collection;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.Channel2Model;

public interface CollectionRemoteDataSource {
    Object getChannelsByTagId(int tagId, Continuation<? super List<Channel2Model>> continuation);

    Object getFavouriteChannels(String token, Continuation<? super List<Channel2Model>> continuation);
}
