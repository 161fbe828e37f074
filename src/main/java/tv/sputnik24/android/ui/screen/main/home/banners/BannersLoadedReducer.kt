/*
 * Reducer that replaces any banners state with Loaded holding the banners captured at
 * construction, ignoring the previous state.
 */
package tv.sputnik24.android.ui.screen.main.home.banners

import banners.BannersState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** `Loaded` с полученными баннерами. */
internal class BannersLoadedReducer(
    private val banners: List<ChannelDomain>,
) : (BannersState) -> BannersState {
    override fun invoke(state: BannersState): BannersState = BannersState.Loaded(banners)
}
