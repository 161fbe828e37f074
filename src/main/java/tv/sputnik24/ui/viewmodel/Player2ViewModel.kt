package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.sputnik24.core.interactor.PlayerInteractor
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.viewmodel.effect.PlayerEffect
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$ChangeKeyboardVisibility`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$LaunchPlayerFullscreen`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$MinimizePlayer`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$ShowError`
import tv.sputnik24.ui.viewmodel.effect.ProgramEvent
import tv.sputnik24.util.viewmodel.BaseViewModel

/** The player's screen state: focus requests, fullscreen, the chat frame and keyboard, the channel's ad. */
class Player2ViewModel(private val playerInteractor: PlayerInteractor) : BaseViewModel() {

    sealed class FocusRequestEvent {
        data class ChannelLayout(val view: Int) : FocusRequestEvent()
        object PlayerLayout : FocusRequestEvent()
        object ControlPanel : FocusRequestEvent()
        object ChatLayout : FocusRequestEvent()
        object Drawer : FocusRequestEvent()
    }

    val playerEffect = MutableSharedFlow<PlayerEffect>(extraBufferCapacity = 1)
    val focusRequestEvent = MutableSharedFlow<FocusRequestEvent>(extraBufferCapacity = 1)
    val programEvent = MutableSharedFlow<ProgramEvent>(extraBufferCapacity = 1)
    val chatKeyboardIsVisible = MutableStateFlow(false)

    var currentChannel: Channel? = null
    var isPlayerFullscreen = false
    var isUiLockedByAd = false
    var isAdShowed = false
    var chatFrameIsExpanded = false
    var adWasShowedOverChat: Boolean? = null
    var lastFocusedPlayerViewId: Int? = null
    var lastPauseTime: Long? = null
    var programProgressJob: Job? = null

    fun needFocusOn(event: FocusRequestEvent) {
        focusRequestEvent.tryEmit(event)
    }

    fun changeChatKeyboardVisibility(isVisible: Boolean, doOnEnd: () -> Unit = {}) {
        chatKeyboardIsVisible.value = isVisible
        playerEffect.tryEmit(`PlayerEffect$ChangeKeyboardVisibility`(isVisible, doOnEnd))
    }

    /** Null when the player was not fullscreen, so callers can tell nothing was minimized. */
    fun minimizePlayer(): Unit? {
        if (!isPlayerFullscreen) return null
        isPlayerFullscreen = false
        playerEffect.tryEmit(`PlayerEffect$MinimizePlayer`(true))
        return Unit
    }

    /** The ad-shown flag: set when an ad starts, cleared when it ends outside fullscreen. */
    fun adWasShowed(isShowed: Boolean) {
        isAdShowed = isShowed
    }

    /** Fullscreen playback of [channel], with the VAST ad the server has for it. */
    fun getVastAd(channel: Channel) {
        currentChannel = channel
        viewModelScope.launch {
            try {
                val ad = playerInteractor.playerRepository.getAdByChannelId(
                    channel.id, null, null, null, null, null, null, null, null, null
                )
                isPlayerFullscreen = true
                playerEffect.emit(`PlayerEffect$LaunchPlayerFullscreen`(channel.source ?: "", ad?.link))
            } catch (e: Exception) {
                playerEffect.emit(`PlayerEffect$ShowError`(e))
            }
        }
    }
}
