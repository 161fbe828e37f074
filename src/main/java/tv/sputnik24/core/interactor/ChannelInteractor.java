package tv.sputnik24.core.interactor;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.data.channel.ChannelRepository;

/**
 * Holds the channel repository. The constructor requires a non-null repository before storing it.
 */
public final class ChannelInteractor {
    public final ChannelRepository channelRepository;

    public ChannelInteractor(ChannelRepository channelRepository) {
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
    }
}
