/*
 * Declares the home screen's remote reads: all channels, the category list, and the channels
 * within one category id. Each is authorised by a token and completes through a Kotlin
 * Continuation.
 */
package tv.sputnik24.core.data.home;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.Category2Model;
import tv.sputnik24.core.domain.Channel2Model;

public interface HomeRemoteDataSource {
    Object getAllChannels(String token, Continuation<? super List<Channel2Model>> continuation);

    Object getCategories(String token, Continuation<? super List<Category2Model>> continuation);

    Object getChannelsByCategory(int categoryId, String token, Continuation<? super List<Channel2Model>> continuation);
}
