package tv.sputnik24.android.ui.screen.subcategory

import tv.sputnik24.android.util.paging.ChannelByTagPagingSource

// Supplies a new paging source of the tag each time: one can't be reused once invalidated.
internal class ChannelByTagSourceProvider(
    private val factory: ChannelByTagPagingSource.Factory,
    private val tagId: Long,
) : () -> ChannelByTagPagingSource {
    override fun invoke() = factory.create(tagId)
}
