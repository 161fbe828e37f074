/*
 * Removes the given reactions dialog from the fragment binding's root view, undoing the addView
 * done by PlayerWithChatInitViewsLambda variant 1. Every classId takes the same action.
 */
package tv.sputnik24.ui.fragment

import kotlin.jvm.internal.Lambda

import tv.sputnik24.databinding.FragmentPlayerWithChatBinding
import tv.sputnik24.ui.view.ReactionsDialog

/**
 * Extracted lambdas from PlayerWithChatFragment.
 */
class PlayerWithChatOnPauseLambda(
    private val dialog: ReactionsDialog,
    private val classId: Int // every variant removes the dialog from the root view
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val v = p1
        when (classId) {
            // An argument that is not a FragmentPlayerWithChatBinding makes the cast throw.
            0, 1, 2 -> { val binding = v as FragmentPlayerWithChatBinding
                binding.rootView.removeView(dialog)
            }
            else -> { val binding = v as FragmentPlayerWithChatBinding
                binding.rootView.removeView(dialog)
            }
        }
    }
}
