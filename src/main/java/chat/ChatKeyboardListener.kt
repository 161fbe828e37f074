package chat

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.transition.Transition
import androidx.transition.TransitionManager
import tv.sputnik24.android.databinding.FragmentChatBinding

/** With the keyboard up the chat's title makes room (through [transition]) and the hide-keyboard button shows. */
class ChatKeyboardListener(
    private val fragment: Fragment,
    private val binding: FragmentChatBinding,
    private val transition: Transition,
) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        if (fragment.view == null) return
        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.titleText.isGone = shown
        binding.hideKeyboardButton.isVisible = shown
    }
}
