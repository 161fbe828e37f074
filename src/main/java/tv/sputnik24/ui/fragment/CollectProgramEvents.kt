/*
 * Sends program events to the collector with code 2, which reaches its program-list branch. It
 * returns silently when either one is null.
 */
package tv.sputnik24.ui.fragment

/**
 * Collects program events from playerViewModel.programEvent.
 */
internal suspend fun ChannelFragment.collectProgramEvents() {
    val vm = playerViewModel ?: return
    val flow = vm.programEvent ?: return
    flow.collect(ChannelFragmentCollector(this, 2))
}
