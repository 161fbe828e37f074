package tv.sputnik24.android.ui.screen.main.channel.similar_channels

import similar.SimilarChannelsEvent

/** `TagsSelected` → `getChannelsByTagsUseCase`, результат собирает [SimilarChannelsCollector]. */
private suspend fun SimilarChannelsViewModel.handleTagsSelected(event: SimilarChannelsEvent.TagsSelected) {
    // Suspends until the use case flow completes; each emission goes to the collector.
    getChannelsByTagsUseCase(event.tags).collect(SimilarChannelsCollector(this))
}
