/*
 * Thin facade over ChannelRepository. Each method passes its arguments and the caller's
 * Continuation straight through and returns whatever the repository returns. Results, suspension
 * markers and exceptions therefore reach the caller unchanged.
 */
package tv.sputnik24.core.interactor;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.common.AppException;
import tv.sputnik24.core.data.channel.ChannelRepository;
import tv.sputnik24.core.domain.ChannelModel;
import tv.sputnik24.core.domain.Program2Model;

public final class ChannelInteractor {
    public final ChannelRepository channelRepository;

    public ChannelInteractor(ChannelRepository channelRepository) {
        // Fails fast on a null repository, so later calls never meet a null field.
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
    }

    public final Object getChannelBySlug(String slug, Continuation<? super ChannelModel> continuation) throws AppException.NetworkException.AccessDenied, AppException.TokenExpired {
        return this.channelRepository.getChannelBySlug(slug, continuation);
    }

    public final Object getProgramByChannelId(int channelId, Continuation<? super List<Program2Model>> continuation) throws AppException.TokenExpired {
        return this.channelRepository.getProgramByChannelId(channelId, continuation);
    }

    /**
     * Returns the repository's Boolean result for marking or unmarking the channel as favourite;
     * no state is kept here.
     */
    public final Object setChannelAsFavorite(int channelId, boolean isFavorite, Continuation<? super Boolean> continuation) {
        return this.channelRepository.setChannelAsFavorite(channelId, isFavorite, continuation);
    }
}
