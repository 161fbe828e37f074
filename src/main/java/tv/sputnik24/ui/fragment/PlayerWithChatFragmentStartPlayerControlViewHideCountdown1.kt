package tv.sputnik24.ui.fragment

import kotlinx.coroutines.delay

private suspend fun PlayerWithChatFragment.startPlayerControlViewHideCountdown1() {
    // Cancelling within these 5000 ms skips the action, as does a null binding.
    delay(5000)
    binding?.let(Settings2FragmentOnResume1.INSTANCE1)
}
