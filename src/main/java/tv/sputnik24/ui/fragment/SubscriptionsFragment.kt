/*
 * Shows available subscriptions in a list with a progress bar. initViews builds the adapter with a
 * focus handler tied to this fragment and its binding. onResume asks the shared settings view
 * model to fetch subscription info. setObservers then collects two flows in the view lifecycle
 * scope: the list state drives the progress bar and the adapter contents, and settings focus
 * events move focus into the list through SubscriptionsBindingAction.
 */
package tv.sputnik24.ui.fragment

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.databinding.FragmentSubscriptionsBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.adapter.AgeLimitAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$Interests`
import tv.sputnik24.ui.viewmodel.state.*

class SubscriptionsFragment : BaseFragment() {
    override val binding by viewBinding(FragmentSubscriptionsBinding::bind)
    // This is null until initViews runs. SubscriptionsBindingAction reads it and may replace it.
    // Both readers use ?., so a loaded list that arrives before setup is dropped.
    var subscriptionsAdapter: AgeLimitAdapter? = null

    override fun initViews() {
        binding {
            subscriptionsAdapter =
                AgeLimitAdapter(
                    SubscriptionsFocusHandler(
                        this@SubscriptionsFragment,
                        this
                    )
                )
            rvSubscriptions.adapter = subscriptionsAdapter
        }
    }

    override fun onResume() {
        d(this@SubscriptionsFragment, "on resume")
        super.onResume()
        // Fetching on every resume reloads the list each time the screen comes back; results
        // arrive through subscriptionsList, which is collected below.
        settings2ViewModel
            .fetchAvailableSubscriptionsInfo()
    }

    override fun setObservers(
        viewLifecycleOwner: LifecycleOwner
    ) {
        settings2ViewModel.apply {
            with(viewLifecycleOwner.lifecycleScope) {
                launch {
                    // collectLatest cancels work on an older state when a newer one arrives.
                    // Loading shows the bar, and both the success and error states hide it.
                    subscriptionsList.collectLatest { subsList ->
                        when (subsList) {
                            `SubscriptionListState$Loading`.INSTANCE -> {
                                binding {
                                    pbSubscriptions.isVisible = true
                                }
                            }

                            is `SubscriptionListState$LoadedSuccessfully` -> {
                                subscriptionsAdapter?.setSubscriptionsList(subsList.subscriptions, false)
                                binding {
                                    pbSubscriptions.isVisible = false
                                }
                            }

                            is `SubscriptionListState$Error` -> {
                                // On error, loading has ended, so the progress bar is hidden
                                binding {
                                    pbSubscriptions.isVisible = false
                                }
                            }
                        }
                    }
                }

                launch {
                    settingsFocusEvent.collectLatest {
                        // Only the Subscriptions destination (Interests.INSTANCE$1, as the tabs send it) moves
                        // focus into this list. Other destinations are ignored.
                        if (it == `SettingsDestinations$Interests`.`INSTANCE$1`) {
                            d(this@SubscriptionsFragment, "needFocus")
                            // Code 1 picks the focus branch: once the list's first view holder
                            // exists, its row takes focus and row 0 is rebound.
                            binding(SubscriptionsBindingAction(this@SubscriptionsFragment, 1))
                        }
                    }
                }
            }
        }
    }
}
