package tv.sputnik24.android.ui.screen.main.channel

import androidx.lifecycle.viewModelScope
import channelcontract.ChannelEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap

private val channelJobs = WeakHashMap<ChannelViewModel, Job>()

internal fun ChannelViewModel.handleEvent(event: ChannelEvent) {
    // Each event runs in its own coroutine, cancelled when the view model is cleared or the next event arrives.
    channelJobs[this]?.cancel()
    channelJobs[this] = viewModelScope.launch {
        when (event) {
            is ChannelEvent.Open -> subscribeToChannelById(event.channelId)
        }
    }
}
