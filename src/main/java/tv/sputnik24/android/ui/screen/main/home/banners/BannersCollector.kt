package tv.sputnik24.android.ui.screen.main.home.banners

import banners.BannersState
import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** Puts each list of cached banners into the view model's state. */
internal class BannersCollector(private val viewModel: BannersViewModel) : FlowCollector<List<ChannelDomain?>> {
    override suspend fun emit(value: List<ChannelDomain?>) =
        viewModel.setState { BannersLoadedReducer(value.filterNotNull())(this as BannersState) }
}
