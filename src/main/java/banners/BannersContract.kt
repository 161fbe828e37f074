package banners

import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

sealed class BannersEvent : UiEvent {
    /** Like or unlike the channel of the banner shown. */
    data class ToggleFavorite(val channel: ChannelDomain) : BannersEvent()
}

sealed class BannersState : UiState {
    object Initial : BannersState()
    data class Loaded(val banners: List<ChannelDomain>) : BannersState()
}

sealed class BannersEffect : UiEffect {
    /** No session: a guest can't like. */
    object TokenFailed : BannersEffect()
    object FavoriteUpdateFailed : BannersEffect()
}
