package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest

import okio._Util

internal suspend fun ChannelFragment.observeChannelEffects() {
    // An effect still being handled is cancelled once a newer one arrives.
    channelViewModel.channelEffect.collectLatest { effect ->
        _Util.invoke(binding) { channelBinding -> channelBinding.processChannelEffect(effect, this) }
    }
}
