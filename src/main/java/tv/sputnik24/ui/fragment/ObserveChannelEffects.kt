/*
 * Forwards each channel effect, with the binding and this fragment, to processChannelEffect.
 * collectLatest cancels a handler that is still running when a newer effect arrives.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest

import tv.sputnik24.extensions.binding.invoke

internal suspend fun ChannelFragment.observeChannelEffects() {
    channelViewModel.channelEffect.collectLatest { effect ->
        binding { processChannelEffect(effect, this@observeChannelEffects) }
    }
}
