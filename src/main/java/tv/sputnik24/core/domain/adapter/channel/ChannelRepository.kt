package tv.sputnik24.core.domain.adapter.channel

import channeldata.ChannelLocalSource
import channeldata.ChannelRemoteSource
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class ChannelRepository(
    val channelRemoteSource: ChannelRemoteSource,
    val channelLocalSource: ChannelLocalSource,
) {
    suspend fun markAsViewed(
        source: String,
        channel: ChannelDomain,
    ) {
        // Remote goes first: if it throws, the local viewed mark is never written.
        channelRemoteSource.markAsViewed(
            source = source,
            channel = channel,
        )
        channelLocalSource.markViewed(
            channelId = channel.id,
        )
    }

    suspend fun setIsFavorite(
        channel: ChannelDomain,
        isFavorite: Boolean,
        source: String,
    ) {
        // The local flag is set before the remote call so it shows at once. It is reverted to the
        // opposite value if the remote call fails.
        channelLocalSource.setIsFavorite(
            channelId = channel.id,
            isFavorite = isFavorite,
        )
        try {
            channelRemoteSource.setIsFavorite(
                channelId = channel.id,
                isFavorite = isFavorite,
                source = source,
            )
        } catch (e: Exception) {
            // Roll back the local change when the remote update fails
            channelLocalSource.setIsFavorite(
                channelId = channel.id,
                isFavorite = !isFavorite,
            )
            // Rethrow after restoring local state so the caller still sees the failure.
            throw e
        }
    }

    suspend fun fetch(id: Long, source: String) {
        // A stored channel is never refetched; the remote is hit only when it is absent locally.
        if (channelLocalSource.hasChannel(channelId = id)) return
        val channel = channelRemoteSource.getChannel(id = id, source = source)
        channelLocalSource.saveChannel(channel = channel)
    }

    suspend fun getSlug(id: Long): String {
        // On a local miss the slug comes from remote and is saved, so later calls for this id stay
        // local.
        return channelLocalSource.getSlug(id = id) ?: channelRemoteSource.getSlug(id = id).also {
            channelLocalSource.saveSlug(id = id, slug = it)
        }
    }
}
