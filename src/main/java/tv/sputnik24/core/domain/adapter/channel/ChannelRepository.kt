/*
 * Keeps channel data in step between a remote source and a local store, with the access token
 * passed in as source. Favorites change locally first and are reverted if the remote call fails.
 * Channel details and slugs are read locally and fetched remotely only when missing.
 */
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
        // The remote update runs first; if it throws, the local clear below is skipped.
        channelRemoteSource.updateChannel(
            token = source,
            channel = channel,
        )
        channelLocalSource.clearCategory(
            channelId = channel.id,
        )
    }

    suspend fun setIsFavorite(
        channel: ChannelDomain,
        isFavorite: Boolean,
        source: String,
    ) {
        channelLocalSource.setFavorite(
            channelId = channel.id,
            favoriteStatus = isFavorite,
        )
        // On failure the local flag is set to the opposite of the requested value and the
        // exception is rethrown, so callers still see the error.
        try {
            channelRemoteSource.setChannelFavorite(
                channelId = channel.id,
                favorite = isFavorite,
                accessToken = source,
            )
        } catch (e: Exception) {
            // Roll back the local change when the remote update fails
            channelLocalSource.setFavorite(
                channelId = channel.id,
                favoriteStatus = !isFavorite,
            )
            throw e
        }
    }

    suspend fun fetch(id: Long, source: String?) {
        // A channel already stored locally is not refetched, so this method does not bring in
        // later remote changes for it.
        if (channelLocalSource.isExist(channelId = id)) return
        val channel = channelRemoteSource.getById(channelId = id, token = source)
        channelLocalSource.saveChannel(channelDomain = channel)
    }

    suspend fun getSlug(id: Long): String {
        // A null local slug triggers a remote lookup whose result is written back, so later calls
        // for the same id stay local.
        return channelLocalSource.getSlugById(channelId = id) ?: channelRemoteSource.getSlugById(channelId = id).also {
            channelLocalSource.updateSlug(channelId = id, slug = it)
        }
    }
}
