/*
 * Loads a channel's programme on request. Each event runs in its own coroutine, which sets
 * loading, fetches the result, then either publishes the list with its channel id or raises a
 * no-connection effect.
 */
package tv.sputnik24.android.ui.screen.main.channel.channel_program

import androidx.lifecycle.viewModelScope
import channelprogram.ChannelProgramEffect
import channelprogram.ChannelProgramEvent
import channelprogram.ChannelProgramState
import kotlinx.coroutines.launch
import program.ChannelProgramList
import tv.sputnik24.android.base.BaseViewModel
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.usecase.channel.GetChannelProgramUseCase

/** The channel page's programme list. */
class ChannelProgramViewModel(
    val channelProgramUseCase: GetChannelProgramUseCase,
) : BaseViewModel<ChannelProgramEvent, ChannelProgramState, ChannelProgramEffect>() {
    override fun createInitialState(): ChannelProgramState = ChannelProgramState.Loading

    /**
     * A later event does not cancel an earlier one, so two selections in a row load in parallel
     * and the last to finish sets the state.
     */
    override fun handleEvent(event: ChannelProgramEvent) {
        viewModelScope.launch {
            when (event) {
                is ChannelProgramEvent.ChannelProgramSelected -> handleEventSelected(event)
            }
        }
    }

    internal suspend fun loadProgram(channelId: Long) {
        // Set before the fetch, so on failure the state stays here and only the effect tells the
        // user.
        setState(LoadingState)
        when (val result = loadProgramResult(channelId)) {
            is DomainResult.Success -> setState(ProgramLoadedState(ChannelProgramList.of(result.data), channelId))
            is DomainResult.Failure -> setEffect { ChannelProgramEffect.NoConnection }
        }
    }
}
