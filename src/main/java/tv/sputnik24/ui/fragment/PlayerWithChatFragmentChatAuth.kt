/*
 * Switches the chat between the message input and the authorization button, depending on a suspend
 * authorization check.
 */
package tv.sputnik24.ui.fragment

import android.view.View
import tv.sputnik24.databinding.FragmentChat2Binding

/**
 * Shows the message input for an authorized user, otherwise the authorization button
 */
internal suspend fun PlayerWithChatFragment.updateChatAuthViews(binding: FragmentChat2Binding) {
    // This is a suspend call, so the views change only after the check finishes and must be
    // updated from a coroutine.
    val isUserAuthorized = checkIsUserAuthorized()

    if (isUserAuthorized) {
        binding.containerEditText.visibility = View.VISIBLE
        binding.authBtnContainer.visibility = View.GONE
    } else {
        binding.containerEditText.visibility = View.GONE
        binding.authBtnContainer.visibility = View.VISIBLE
        // Only the unauthorized branch hides the progress bar. The authorized branch leaves it in
        // whatever state it already has.
        binding.pbChatMessages.visibility = View.GONE
    }
}
