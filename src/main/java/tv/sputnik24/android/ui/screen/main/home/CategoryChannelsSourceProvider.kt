package tv.sputnik24.android.ui.screen.main.home

import tv.sputnik24.android.util.paging.ChannelPagingSource

/**
 * Фабрика источника данных для каналов категории.
 */
internal class CategoryChannelsSourceProvider(
    private val viewModel: HomeViewModel,
    private val categoryId: Long,
) : () -> ChannelPagingSource {
    /**
     * Создаёт источник данных для указанной категории.
     *
     * @return ChannelPagingSource категории
     */
    override fun invoke(): ChannelPagingSource =
        viewModel.channelPagingSourceFactory.create(categoryId)
}
