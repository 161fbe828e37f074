/*
 * Each Load builds a new Pager for the event's tag and publishes its flow through
 * LoadedStateMapper. cachedIn keeps every such flow alive in viewModelScope until the view model
 * is cleared.
 */
package tv.sputnik24.android.ui.screen.subcategory

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import mvi.UiEffect
import subcategory.ChannelsUiState
import subcategory.SubcategoryEvent
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.android.util.paging.ChannelByTagPagingSource

/** The paged channels of the tag last loaded. */
class SubcategoryChannelsViewModel(
    private val channelByTagPagingSourceFactory: ChannelByTagPagingSource.Factory,
) : BaseViewModel<SubcategoryEvent, ChannelsUiState, UiEffect>() {

    override fun createInitialState(): ChannelsUiState = ChannelsUiState.Idle

    fun load(event: SubcategoryEvent) = setEvent(event)

    override fun handleEvent(event: SubcategoryEvent) = when (event) {
        is SubcategoryEvent.Load -> {
            // Idle is set first, so observers drop the previous tag's list before the new flow
            // arrives.
            setState(IdleStateMapper)
            // Each page holds 20 channels, and the source for this tagId comes from the factory.
            val flow = Pager(PagingConfig(pageSize = 20), pagingSourceFactory = ChannelByTagSourceProvider(channelByTagPagingSourceFactory, event.tagId))
                .flow.cachedIn(viewModelScope)
            setState(LoadedStateMapper(flow))
        }
    }
}
