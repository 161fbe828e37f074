package tv.sputnik24.ui.fragment

private suspend fun PlayerWithChatFragment.setObservers8() {
    // Suspends while the flow runs; a null view model skips collection entirely.
    chatViewModel?.chatEvent?.collect(PlayerWithChatFragmentSetObservers11(this, 6))
}
