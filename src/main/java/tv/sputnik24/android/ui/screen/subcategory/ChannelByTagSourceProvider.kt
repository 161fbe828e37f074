package tv.sputnik24.android.ui.screen.subcategory

import tv.sputnik24.android.util.paging.ChannelByTagPagingSource

// Supplies the already created paging source.
private class ChannelByTagSourceProvider(
    private val source: ChannelByTagPagingSource,
) : () -> ChannelByTagPagingSource {
    /**
     * Always returns the same stored instance; no new source is built.
     */
    override fun invoke() = source
}
