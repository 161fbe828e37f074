package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

import tv.sputnik24.core.interactor.ChannelInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.viewmodel.effect.ChannelEffect
import tv.sputnik24.ui.viewmodel.state.ChannelState
import tv.sputnik24.ui.viewmodel.state.ProgramState
import tv.sputnik24.util.SpamPreventHelper
import tv.sputnik24.util.viewmodel.BaseViewModel

/**
 * State is changed by the fetch and favorite functions in this package, which emit straight into
 * the mutable flows below.
 */
class Channel2ViewModel(
    val channelInteractor: ChannelInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {

    //initial data
    var deviceServerDeltaTime: Long = 0
    var isChannelFavorite: Boolean = false
    var lastFocusedChannelViewId: Int? = null

    //helpers
    val spamHelperSetChannelFavorite = SpamPreventHelper()

    //state
    val _channel = MutableStateFlow<ChannelState?>(null)
    val channel: StateFlow<ChannelState?> = _channel

    /**
     * Stays null until the first program fetch emits Loading.
     */
    val _program = MutableStateFlow<ProgramState?>(null)
    val program: StateFlow<ProgramState?> = _program

    /**
     * No replay: an effect emitted while nothing collects is lost, and emit suspends until every
     * current collector has taken it.
     */
    val _channelEffect = MutableSharedFlow<ChannelEffect>()
    val channelEffect: SharedFlow<ChannelEffect> = _channelEffect
}
