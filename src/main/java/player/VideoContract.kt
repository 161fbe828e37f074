package player

import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class VideoEvent : UiEvent {
    /** Marks [channel] viewed, then asks for its ad. */
    data class Play(val channel: ChannelDomain) : VideoEvent()
}

sealed class VideoState : UiState {
    object Initial : VideoState()
    /** The ad is known: its tag [url], or null for none; the stream can play. */
    data class VastLoaded(val url: String?) : VideoState()
    /** The ad request failed for want of a connection. */
    object Empty : VideoState()
}
