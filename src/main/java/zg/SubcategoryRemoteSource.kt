package zg

import channelpage.ChannelPage

/** The channels of a tag from the API. */
interface SubcategoryRemoteSource {
    suspend fun getChannelsByTag(tagId: Long): ChannelPage
}
