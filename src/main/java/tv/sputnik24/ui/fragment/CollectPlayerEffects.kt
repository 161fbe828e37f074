/*
 * Sends player effects to the collector with code 0. It returns silently when the view model or
 * its flow is null.
 */
package tv.sputnik24.ui.fragment

/**
 * Collects player effects from playerViewModel.playerEffect.
 */
internal suspend fun ChannelFragment.collectPlayerEffects() {
    val vm = playerViewModel ?: return
    val effect = vm.playerEffect ?: return
    effect.collect(ChannelFragmentCollector(this, 0))
}
