/*
 * MVI contract of a channel's programme. Selecting a channel id starts loading. Loaded pairs the
 * programme list with that same id. NoConnection is the effect for an unreachable network.
 */
package channelprogram

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import program.ChannelProgramList

sealed class ChannelProgramEvent : UiEvent {
    data class ChannelProgramSelected(val channelId: Long) : ChannelProgramEvent()
}

sealed class ChannelProgramState : UiState {
    object Loading : ChannelProgramState()
    data class Loaded(val programs: ChannelProgramList, val channelId: Long) : ChannelProgramState()
}

sealed class ChannelProgramEffect : UiEffect {
    /**
     * An effect that asks for nothing to be shown.
     */
    object None : ChannelProgramEffect()
    object NoConnection : ChannelProgramEffect()
}
