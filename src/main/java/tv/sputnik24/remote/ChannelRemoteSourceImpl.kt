/*
 * Fetches channel data, programme listings, favourite state and VAST ads through SputnikApi, and
 * turns each response into domain values with convert(). getById is the base lookup, and
 * getSlugById reuses it with no token. loadProgram maps each listing entry to a ProgramDomain.
 * getVastAd chooses its VastAd by the runtime type of the converted result.
 */
package tv.sputnik24.remote

import model.VastAd
import api.SputnikApi
import channeldata.ChannelRemoteSource
import mapping.toChannelDomain
import tv.sputnik24.core.domain.entity.exception.BadResponseException
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.channel.ProgramDomain
import tv.sputnik24.remote.entity.RequestChannelIsFavorite
import tv.sputnik24.remote.entity.ResponseVastAd
import tv.sputnik24.remote.entity.ResponseWithoutData

internal class ChannelRemoteSourceImpl(
        private val sputnikApi: SputnikApi
) : ChannelRemoteSource {
    override suspend fun getById(channelId: Long, token: String?): ChannelDomain {
        val response = sputnikApi.getChannel(channelId, token)
        val result = response.convert()
        return result.data.toChannelDomain()
    }

    override suspend fun getSlugById(channelId: Long): String {
        val channel = getById(channelId, token = null)
        // A channel whose slug is null is treated as a bad response, and the message includes the
        // whole channel.
        return channel.slug ?: throw BadResponseException("Channel $channel slug is null")
    }

    override suspend fun updateChannel(token: String, channel: ChannelDomain) {
        // Only channel.id is sent; the string body that is read back is discarded.
        val response = sputnikApi.updateChannel(channel.id, token)
        response.getStringBody()
    }

    override suspend fun loadProgram(channelId: Long): List<ProgramDomain> {
        val response = sputnikApi.getChannelProgram(channelId)
        val result = response.convert()
        return result.data.map {
            // Start and stop times are multiplied by 1000, so a timeStart of 90 becomes 90000.
            ProgramDomain(
                    id = it.programId,
                    name = it.programName,
                    desc = it.programDescription,
                    timeStart = it.timeStart * 1000,
                    timeEnd = it.timeStop * 1000
            )
        }
    }

    override suspend fun setChannelFavorite(
            channelId: Long,
            favorite: Boolean,
            accessToken: String
    ) {
        val body = RequestChannelIsFavorite(chanel_id = channelId, chanel_isFavorite = favorite)
        val response = sputnikApi.setChannelFavorite(body = body, token = accessToken)
        // The converted result is not used, so the caller gets Unit whatever the data holds.
        response.convert()
    }

    override suspend fun getVastAd(channel: ChannelDomain): VastAd {
        val response = sputnikApi.getVastAd(channel.id)
        // A result with data yields its link as the URL, a data-less result yields a null URL, and
        // any other type throws BadResponseException.
        return when (val result = response.convert()) {
            is ResponseVastAd -> VastAd(url = result.data.link)
            is ResponseWithoutData -> VastAd(url = null)
            else -> throw BadResponseException("Unknown result: $result")
        }
    }
}
