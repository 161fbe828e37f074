/*
 * Switches the chat input between its keyboard and non-keyboard states. After one second, doOnEnd
 * runs only if the keyboard container's gone state still matches this call's request, so a later
 * opposite change suppresses it. The delay runs in the fragment's lifecycleScope and is cancelled
 * with it.
 */
package tv.sputnik24.ui.fragment

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentPlayerWithChatBinding

class KeyboardVisibilityChange(
    private val doOnEnd: () -> Unit,
    private val fragment: PlayerWithChatFragment,
    private val isKeyboardVisible: Boolean
) : (FragmentPlayerWithChatBinding) -> Unit {
    override fun invoke(binding: FragmentPlayerWithChatBinding) {
        binding.chat.apply {
            btnSend.isGone = !isKeyboardVisible
            keyboardContainer.isGone = !isKeyboardVisible
            ivFly.isVisible = !isKeyboardVisible
            fragment.lifecycleScope.launch {
                delay(1000)
                if ((keyboardContainer.isGone) == (!isKeyboardVisible)) {
                    doOnEnd()
                }
            }
        }
    }
}
