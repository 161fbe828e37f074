/*
 * Wraps three API areas for a channel. The first loads the channel by slug and, only when both
 * access flags allow it, makes a second request for its stream url. The second returns the
 * channel's programme list, and the third adds the channel to favourites or removes it. Every call
 * unwraps its response through extractData, so a failed status ends in an AppException instead of
 * a result.
 */
package tv.sputnik24.remote.datasource

import tv.sputnik24.core.data.channel.ChannelRemoteDataSource
import tv.sputnik24.core.domain.ChannelModel
import tv.sputnik24.core.domain.Program2Model
import tv.sputnik24.core.domain.TagModel
import tv.sputnik24.remote.ApiEndpoints

/**
 * A channel page: the channel with its stream address, its programme, and the favourite flag.
 */
class ChannelRemoteDataSourceImpl(private val api: ApiEndpoints) : ChannelRemoteDataSource {
    override suspend fun getChannelBySlug(slug: String, token: String): ChannelModel {
        val channel = api.getChannelBySlug(slug, token).extractData().data
        // A channel the viewer may not watch has no stream: its source stays null.
        val source = if (channel.access_by_geo && channel.access_by_subscribe) {
            // A second request, keyed by the channel id taken from the first response.
            api.getStreamForChannel(channel.id, token).extractData().data.url
        } else null
        // is_favourite == true turns a missing flag into false, and missing tags give an empty
        // list.
        return ChannelModel(
            channel.id, channel.title, channel.excerpt, channel.image, channel.program?.title,
            channel.program?.image, channel.age_limit, channel.is_favourite == true, source,
            ArrayList(channel.tags.orEmpty().map { TagModel(it.tag_id, it.tag_name) }),
            channel.slug, channel.access_by_geo, channel.access_by_subscribe
        )
    }

    override suspend fun getProgramByChannelId(channelId: Int, token: String): List<Program2Model> =
        api.getProgramByChannelId(channelId, token).extractData().data.map {
            Program2Model(it.id, it.title, it.start, it.stop, it.progress, it.isLive)
        }

    /**
     * A failure in either request throws from extractData. On success the requested state is
     * returned as given, not read back from the server.
     */
    override suspend fun setChannelAsFavorite(channelId: Int, isLiked: Boolean, token: String): Boolean {
        if (isLiked) api.setChannelIsFavorite(channelId, token).extractData()
        else api.removeChannelFromFavorite(channelId, token).extractData()
        return isLiked
    }
}
