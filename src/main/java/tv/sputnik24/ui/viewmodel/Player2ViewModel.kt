package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tv.sputnik24.core.interactor.PlayerInteractor
import tv.sputnik24.ui.model.AppInfoForAd
import tv.sputnik24.ui.model.Channel
import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.effect.PlayerEffect
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$ChangeKeyboardVisibility`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$FullscreenPlayer`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$LaunchPlayerPreview`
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
    var programs: List<Program> = emptyList()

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

    /**
     * Fullscreen playback of [channel]: with the VAST ad the server has for it the player is set up
     * again with the ad, then the player takes the screen, with the chat beside it when [withChat].
     */
    fun launchFullscreenPlayer(withChat: Boolean, channel: Channel, appInfo: AppInfoForAd) {
        currentChannel = channel
        viewModelScope.launch {
            try {
                val ad = playerInteractor.playerRepository.getAdByChannelId(
                    channel.id, null, null, appInfo.height, appInfo.width, null, null, null, null, null
                )
                isPlayerFullscreen = true
                playerEffect.emit(`PlayerEffect$LaunchPlayerFullscreen`(channel.source ?: "", ad?.link))
                playerEffect.emit(`PlayerEffect$FullscreenPlayer`(withChat))
            } catch (e: Exception) {
                playerEffect.emit(`PlayerEffect$ShowError`(e))
            }
        }
    }

    /** The channel's stream in the small player of the channel page; [minimize] leaves fullscreen first. */
    fun launchPlayerPreview(channel: Channel, minimize: Boolean) {
        currentChannel = channel
        if (minimize) minimizePlayer()
        val source = channel.source ?: return
        viewModelScope.launch { playerEffect.emit(`PlayerEffect$LaunchPlayerPreview`(source)) }
    }

    /** The channel's programme for the day, followed by [launchProgramProgressUpdateJob]. */
    fun programReceived(programs: List<Program>) {
        this.programs = programs
        programEvent.tryEmit(ProgramEvent.NewProgramReceived(ArrayList(programs)))
    }

    /**
     * Every second: the live programme (the clock moved by [deviceServerDeltaTime] seconds, as the
     * programme times were), its name and how far it has run; the list again when it changes.
     */
    fun launchProgramProgressUpdateJob(deviceServerDeltaTime: Long) {
        programProgressJob?.cancel()
        programProgressJob = viewModelScope.launch {
            var live: Program? = null
            while (true) {
                val now = System.currentTimeMillis() / 1000 + deviceServerDeltaTime
                programs.forEach { it.programIsLive = it.programTimeStart <= now && now < it.programTimeStop }
                programs.firstOrNull { it.programIsLive }?.let { program ->
                    if (program != live) {
                        live = program
                        programEvent.emit(ProgramEvent.UpdateProgramList(ArrayList(programs)))
                        programEvent.emit(ProgramEvent.UpdateProgramName(program.programName, currentChannel?.name))
                    }
                    val length = (program.programTimeStop - program.programTimeStart).coerceAtLeast(1)
                    programEvent.emit(ProgramEvent.UpdateProgress(((now - program.programTimeStart) * 100 / length).toInt()))
                }
                delay(1000)
            }
        }
    }
}
