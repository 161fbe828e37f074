/*
 * Declares one remote read of the channel list for the TV launcher, keyed by an access string.
 */
package tv.sputnik24.core.data.tvlauncher;

import java.util.List;

import kotlin.coroutines.Continuation;

import tv.sputnik24.core.domain.Channel2Model;

public interface TvLauncherRemoteDataSource {
    Object getChannels(String access, Continuation<? super List<Channel2Model>> continuation);
}
