package tv.sputnik24.android.ui.screen.subcategory

import subcategory.ChannelsUiState

// Maps any state to the idle state.
internal object IdleStateMapper : (ChannelsUiState) -> ChannelsUiState {
    /**
     * Ignores the previous state; always returns the same Idle value.
     */
    override fun invoke(p: ChannelsUiState) = ChannelsUiState.Idle
}
