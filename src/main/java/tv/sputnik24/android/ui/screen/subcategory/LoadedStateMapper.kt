package tv.sputnik24.android.ui.screen.subcategory

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import subcategory.ChannelsUiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

// Maps any state to the loaded state holding the given channel flow.
internal class LoadedStateMapper(
    private val flow: Flow<PagingData<ChannelDomain>>,
) : (ChannelsUiState) -> ChannelsUiState {
    /**
     * Each call creates a new Loaded around the same flow, discarding the previous state.
     */
    override fun invoke(p: ChannelsUiState) = ChannelsUiState.Loaded(flow)
}
