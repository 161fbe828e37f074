package tv.sputnik24.android.ui.screen.main.channel

import androidx.lifecycle.viewModelScope
import channelcontract.ChannelEvent
import kotlinx.coroutines.launch

internal fun ChannelViewModel.handleEvent(event: ChannelEvent) {
    // Each event runs in its own coroutine, cancelled when the view model is cleared or the next event arrives.
    eventJob?.cancel()
    eventJob = viewModelScope.launch {
        when (event) {
            is ChannelEvent.Open -> subscribeToChannelById(event.channelId)
        }
    }
}
