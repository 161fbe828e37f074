package channeldata

import model.VastAd
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain

/** A channel, its programme and favourite flag from the API; token is null for a guest. */
interface ChannelRemoteSource {

    suspend fun getById(channelId: Long, token: String?): ChannelDomain

    suspend fun getSlugById(channelId: Long): String

    suspend fun updateChannel(token: String, channel: ChannelDomain)

    suspend fun loadProgram(channelId: Long): List<ProgramDomain>

    suspend fun setChannelFavorite(channelId: Long, favorite: Boolean, accessToken: String)

    suspend fun getVastAd(channel: ChannelDomain): VastAd
}
