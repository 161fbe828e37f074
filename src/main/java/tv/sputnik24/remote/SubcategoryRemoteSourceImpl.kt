package tv.sputnik24.remote

import api.SputnikApi
import channelpage.ChannelPage
import mapping.toChannelDomain
import zg.SubcategoryRemoteSource

internal class SubcategoryRemoteSourceImpl(
    private val sputnikApi: SputnikApi,
) : SubcategoryRemoteSource {
    /**
     * nextPageNumber is always -1 whatever the channel count, so read the size from channels.size.
     */
    override suspend fun getChannelsByTag(tagId: Long): ChannelPage =
        sputnikApi.getChannelsByTag(tagId).convert().run {
            // all channels of the tag come back as one page
            ChannelPage(
                channels = data.map { it.toChannelDomain() },
                pageNumber = 1,
                nextPageNumber = -1,
            )
        }
}
