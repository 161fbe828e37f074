/*
 * Acts as a callback on the subscriptions screen's view binding, picked by an integer code. One
 * branch builds the list adapter wired to a focus handler. The other waits for the list's first
 * row and moves focus there. SubscriptionsFragment passes code 1 when a focus event arrives.
 */
package tv.sputnik24.ui.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tv.sputnik24.databinding.FragmentSubscriptionsBinding
import tv.sputnik24.extensions.awaitFirstViewHolderGLM
import tv.sputnik24.ui.adapter.AgeLimitAdapter

// classId 0 sets up the adapter; any other value focuses the first subscription
class SubscriptionsBindingAction(
    val fragment: SubscriptionsFragment,
    val classId: Int
) : (FragmentSubscriptionsBinding) -> Unit {
    override fun invoke(binding: FragmentSubscriptionsBinding) {
        when (classId) {
            0 -> {
                binding.run {
                    fragment.subscriptionsAdapter =
                        AgeLimitAdapter(
                            SubscriptionsFocusHandler(
                                fragment,
                                this
                            )
                        )
                    rvSubscriptions.adapter = fragment.subscriptionsAdapter
                }
            }
            else -> {
                // The wait suspends, so it runs in the fragment's lifecycle scope; if the awaited
                // holder or its view is null, nothing happens.
                fragment.lifecycleScope.launch {
                    binding.rvSubscriptions.awaitFirstViewHolderGLM()?.itemView?.let {
                        it.requestFocus()
                        // Rebinds row 0 once it holds focus; if the adapter is still null, this
                        // does nothing.
                        fragment.subscriptionsAdapter?.notifyItemChanged(0)
                    }
                }
            }
        }
    }

}
