/*
 * Drives the banner row on the home screen. On creation it collects the channel flow and hands
 * each emission to a collector. On ToggleFavorite it fetches a token, then saves the flipped
 * favorite flag. Both run on the IO dispatcher in the view model scope, so they are cancelled with
 * that scope. Failures are reported as one-off effects, not as state.
 */
package tv.sputnik24.android.ui.screen.main.home.banners

import androidx.lifecycle.viewModelScope
import banners.BannersEffect
import banners.BannersEvent
import banners.BannersState
import mvi.UiEffect
import mvi.UiEvent
import mvi.UiState
import tv.sputnik24.core.domain.entity.model.DomainResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain
import tv.sputnik24.core.domain.usecase.channel.SetIsFavoriteUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import usecase.GetChannelFlowByCategoryIdUseCase

/**
 * ViewModel баннеров на главном экране.
 *
 * Подписывается на [GetChannelFlowByCategoryIdUseCase], получает токен
 * через [GetTokenUseCase] и делегирует переключение избранного
 * в [SetIsFavoriteUseCase].
 */
class BannersViewModel(
    private val setIsFavoriteUseCase: SetIsFavoriteUseCase,
    private val getTokenUseCase: GetTokenUseCase,
    private val getChannelFlowByCategoryIdUseCase: GetChannelFlowByCategoryIdUseCase,
) : BaseViewModel<UiEvent, UiState, UiEffect>() {
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection starts in init, so it begins as soon as the view model is built.
            getChannelFlowByCategoryIdUseCase().collect(BannersCollector(this@BannersViewModel))
        }
    }

    override fun createInitialState(): UiState = BannersState.Initial

    override fun handleEvent(event: UiEvent) {
        // The cast throws ClassCastException if any other event type arrives.
        when (val e = event as BannersEvent) {
            is BannersEvent.ToggleFavorite -> viewModelScope.launch(Dispatchers.IO) { toggleFavorite(e.channel) }
        }
    }

    /**
     * Переключает состояние «избранное» у [channel]. При ошибке получения
     * токена или сохранения отправляет соответствующий эффект.
     */
    private suspend fun toggleFavorite(channel: ChannelDomain) {
        val token =
            when (val tokenResult = getTokenUseCase()) {
                is DomainResult.Success -> tokenResult.data.token
                is DomainResult.Failure -> {
                    // Without a token nothing is saved, since return leaves the whole function.
                    setEffect { BannersEffect.TokenFailed }
                    return
                }
            }

        // The saved value negates the current flag, so a channel with isFavorite true is saved as
        // false; the token is passed as slug.
        val setResult = setIsFavoriteUseCase.setIsFavorite(channel, isFavorite = !channel.isFavorite, slug = token)
        if (setResult is DomainResult.Failure) {
            setEffect { BannersEffect.FavoriteUpdateFailed }
        }
    }
}
