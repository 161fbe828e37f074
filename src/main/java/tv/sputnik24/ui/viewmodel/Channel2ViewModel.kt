/*
 * Holds one channel screen's state: channel and program state flows plus a one-shot effect stream,
 * all fed by top-level suspend helpers launched on the IO dispatcher. fetchChannelBySlug publishes
 * the loaded channel, and setChannelAsFavorite reads its id from it, so favorite toggles do
 * nothing until a channel has loaded. Favorite toggles share one SpamPreventHelper: the first
 * click starts a job, later clicks during it only overwrite tempValue and raise the click counter,
 * and a second coroutine resets the helper after the job ends.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import tv.sputnik24.core.interactor.ChannelInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.viewmodel.effect.ChannelEffect
import tv.sputnik24.ui.viewmodel.state.ChannelState
import tv.sputnik24.ui.viewmodel.state.`ChannelState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.ProgramState
import tv.sputnik24.util.SpamPreventHelper
import tv.sputnik24.util.viewmodel.BaseViewModel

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

    val _program = MutableStateFlow<ProgramState?>(null)
    val program: StateFlow<ProgramState?> = _program

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped.
     */
    val _channelEffect = MutableSharedFlow<ChannelEffect>()
    val channelEffect: SharedFlow<ChannelEffect> = _channelEffect

    fun fetchChannelBySlug(slug: String) {
        viewModelScope.launch(Dispatchers.IO) { fetchChannelBySlug(this@Channel2ViewModel, slug) }
    }

    /** Clicks while a change is running only record the wanted state (tempValue) and widen the wait. */
    fun setChannelAsFavorite(isFavorite: Boolean) {
        val channelId = (channel.value as? `ChannelState$LoadedSuccessfully`)?.channel?.id ?: return
        spamHelperSetChannelFavorite.tempValue = isFavorite
        if (spamHelperSetChannelFavorite.changingJob?.isActive == true) {
            // Lengthens the running job's wait, which is 200 ms times this counter, before its
            // network call.
            spamHelperSetChannelFavorite.clickCounter++
            return
        }
        // The wait loop measures from this time, so with a counter of 1 the call waits until 200
        // ms have passed.
        spamHelperSetChannelFavorite.lastCallTime = System.currentTimeMillis()
        spamHelperSetChannelFavorite.changingJob = viewModelScope.launch(Dispatchers.IO) {
            setChannelAsFavorite(spamHelperSetChannelFavorite, this@Channel2ViewModel, channelId, isFavorite)
        }
        // Started after changingJob is assigned, so the reset joins this job.
        viewModelScope.launch { resetSpamPreventHelper(spamHelperSetChannelFavorite) }
    }
}
