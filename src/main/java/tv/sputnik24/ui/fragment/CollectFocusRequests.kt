package tv.sputnik24.ui.fragment

/**
 * Collects focus request events from playerViewModel.focusRequestEvent.
 */
internal suspend fun ChannelFragment.collectFocusRequests() {
    // Returns without collecting when the view model or flow is null.
    val vm = playerViewModel ?: return
    val flow = vm.focusRequestEvent ?: return
    // Suspends while collecting. Type 1 selects focus request handling.
    flow.collect(ChannelFragmentCollector(this, 1))
}
