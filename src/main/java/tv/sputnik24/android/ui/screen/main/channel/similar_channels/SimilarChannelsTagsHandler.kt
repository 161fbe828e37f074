/*
 * Handles a Load event by feeding the channels found for its tags into a collector.
 */
package tv.sputnik24.android.ui.screen.main.channel.similar_channels

import similarchannels.SimilarChannelsEvent

/** `Load` → `getChannelsByTagsUseCase`, результат собирает [SimilarChannelsCollector]. */
internal suspend fun SimilarChannelsViewModel.handleTagsSelected(event: SimilarChannelsEvent.Load) {
    // collect suspends the caller until the use case's flow ends.
    getChannelsByTagsUseCase(event.tags).collect(SimilarChannelsCollector(this))
}
