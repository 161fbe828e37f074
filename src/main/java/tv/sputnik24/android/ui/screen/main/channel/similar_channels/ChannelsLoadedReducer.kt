/*
 * Reducer that swaps any similar-channels state for Loaded with the channels captured at
 * construction.
 */
package tv.sputnik24.android.ui.screen.main.channel.similar_channels

import similarchannels.SimilarChannelsState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** `Loaded` с полученными похожими каналами. */
internal class ChannelsLoadedReducer(
    private val channels: List<ChannelDomain>,
) : (SimilarChannelsState) -> SimilarChannelsState {
    /**
     * The old state is ignored, so an earlier list is replaced, not merged.
     */
    override fun invoke(state: SimilarChannelsState): SimilarChannelsState =
        SimilarChannelsState.Loaded(channels)
}
