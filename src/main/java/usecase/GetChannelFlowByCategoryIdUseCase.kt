package usecase

import channeldata.ChannelLocalSource

/** The cached banners of home (stored as the channels of category -111), updated as the cache changes. */
class GetChannelFlowByCategoryIdUseCase(private val channelLocalSource: ChannelLocalSource) {
    operator fun invoke() = channelLocalSource.getAllChannels()
}
