/*
 * Declares the local channel store. Suspend methods read or write once: the slug, the category
 * clear, the existence check, the favourite flag and the save. The other methods return Flows,
 * which callers collect.
 */
package channeldata

import kotlinx.coroutines.flow.Flow
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/** The cached channels: slugs, favourites, the channel page's and similar channels' flows. */
interface ChannelLocalSource {

    /**
     * Nullable, so a channel may have no stored slug.
     */
    suspend fun getSlugById(channelId: Long): String?

    suspend fun updateSlug(channelId: Long, slug: String)

    /**
     * Takes a channel id, not a category id.
     */
    suspend fun clearCategory(channelId: Long)

    suspend fun isExist(channelId: Long): Boolean

    /**
     * Selects channels by a list of tags, for the similar-channels list.
     */
    fun getChannelsByTags(tags: List<TagDomain>): Flow<List<ChannelDomain>>

    fun getChannelById(channelId: Long): Flow<ChannelDomain?>

    suspend fun setFavorite(channelId: Long, favoriteStatus: Boolean)

    /**
     * The list's element type is nullable, so elements may be null.
     */
    fun getAllChannels(): Flow<List<ChannelDomain?>>

    suspend fun saveChannel(channelDomain: ChannelDomain)
}
