/*
 * Loads channels sharing the given tags. Each Load cancels the previous collection and starts a
 * new one, and the collector writes every list it receives into state through a reducer.
 */
package tv.sputnik24.android.ui.screen.main.channel.similar_channels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mvi.UiEffect
import similarchannels.SimilarChannelsEvent
import similarchannels.SimilarChannelsState
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.channel.GetChannelsByTagsUseCase

/** The channel page's similar channels: those sharing the channel's tags. */
class SimilarChannelsViewModel(
    val getChannelsByTagsUseCase: GetChannelsByTagsUseCase,
) : BaseViewModel<SimilarChannelsEvent, SimilarChannelsState, UiEffect>() {

    /**
     * The running collection for the last Load; cancelled before the next starts, so only one flow
     * feeds the state.
     */
    private var loading: Job? = null

    override fun createInitialState(): SimilarChannelsState = SimilarChannelsState.Loading

    override fun handleEvent(event: SimilarChannelsEvent) {
        when (event) {
            // A new channel's tags replace the previous subscription to the cache
            is SimilarChannelsEvent.Load -> {
                loading?.cancel()
                loading = viewModelScope.launch { handleTagsSelected(event) }
            }
        }
    }
}

/**
 * Handed to a flow's collect; each emitted list, empty included, goes through
 * ChannelsLoadedReducer into the view model's state.
 */
internal class SimilarChannelsCollector(
    private val viewModel: SimilarChannelsViewModel,
) : FlowCollector<List<ChannelDomain>> {
    override suspend fun emit(value: List<ChannelDomain>) = viewModel.setState(ChannelsLoadedReducer(value))
}
