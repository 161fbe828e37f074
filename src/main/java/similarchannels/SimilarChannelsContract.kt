/*
 * Defines the similar-channels screen's messages. One event asks for channels by tags, and the
 * state is either loading or the list that was found.
 */
package similarchannels

import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.entity.model.category.TagDomain

sealed class SimilarChannelsEvent : UiEvent {
    /** Load the channels that share any of these tags. */
    data class Load(val tags: List<TagDomain>) : SimilarChannelsEvent()
}

sealed class SimilarChannelsState : UiState {
    object Loading : SimilarChannelsState()
    data class Loaded(val channels: List<ChannelDomain>) : SimilarChannelsState()
}
