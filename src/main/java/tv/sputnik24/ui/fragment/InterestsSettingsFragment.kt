/*
 * Shows the user's interest tags in a list and keeps that list in sync with view-model flows.
 * initViews attaches one long-lived adapter, and onResume asks for fresh tags every time the
 * screen returns. setObservers starts three coroutines tied to the view's lifecycle. One copies
 * each successful tag load into the adapter. One moves focus to the list or reacts to errors, and
 * one moves focus when the settings flow names this screen.
 */
package tv.sputnik24.ui.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import com.varni.vastushastraintelugu.R

import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.model.Interest
import tv.sputnik24.databinding.FragmentInterestsSettingsBinding
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.adapter.InterestsTagSettingsAdapter
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$Interests`
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*

class InterestsSettingsFragment : BaseFragment() {
    override val binding by viewBinding(FragmentInterestsSettingsBinding::bind)

    // Created on first use and kept for the fragment's lifetime, so initViews attaches this same
    // instance to every recreated list view.
    private val interestsAdapter by lazy { InterestsTagSettingsAdapter(this) }

    override fun initViews() {
        binding.invoke {
            rvInterestsSettings.adapter = interestsAdapter
        }
    }

    override fun onResume() {
        d("on resume")
        super.onResume()
        // Runs after super.onResume, so tags reload on each return to the screen; the result comes
        // back through interestTags in setObservers.
        interestsViewModel.fetchInterestTags()
    }

    override fun setObservers(viewLifecycleOwner: LifecycleOwner) {
        // collect interest tags state
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older state when a newer one arrives;
            // Loading and Fail do not touch the adapter, so the last loaded tags stay visible.
            interestsViewModel.interestTags.collectLatest { state ->
                when (state) {
                    is `InterestTagsState$Loading` -> {
                        d("InterestTagsState.Loading")
                    }

                    is `InterestTagsState$LoadedSuccessfully` -> {
                        d("InterestTagsState.LoadedSuccessfully")
                        addDataToInterestAdapter(state.tags as List<Interest>)
                    }

                    is `InterestTagsState$Fail` -> {
                        d("InterestTagsState.Fail")
                    }
                }
            }
        }

        // collect interest effects
        viewLifecycleOwner.lifecycleScope.launch {
            interestsViewModel.interestEffect.collectLatest { state ->
                d("handleEffect: $state")
                when (state) {
                    `InterestEffect$ShowContent`.`INSTANCE$1` -> {
                        binding {
                            rvInterestsSettings.requestFocus()
                        }
                    }

                    `InterestEffect$ShowContent`.INSTANCE -> {
                        binding {
                            rvInterestsSettings.requestFocus()
                        }
                    }

                    is `InterestEffect$ShowErrorToast` -> {
                        // The exception type picks the response: an expired refresh token logs out
                        // through the main activity, an expired token shows a toast and leaves the
                        // screen, and any other error shows a generic toast.
                        when (state.ex) {
                            is AppException.NetworkException.RefreshTokenExpired -> {
                                mainActivity.logOut()
                            }
                            is AppException.TokenExpired -> {
                                showToastLong(R.string.token_expired_toast)
                                requireActivity().onBackPressed()
                            }
                            else -> {
                                showToastLong(R.string.error_occurred)
                            }
                        }
                    }
                }
            }
        }

        // collect SettingsViewModel event
        viewLifecycleOwner.lifecycleScope.launch {
            // Of the settings focus events, only the Interests destination moves focus here; every
            // other value is ignored.
            settings2ViewModel.settingsFocusEvent.collectLatest { state ->
                when (state) {
                    `SettingsDestinations$Interests`.INSTANCE -> {
                        binding {
                            rvInterestsSettings.requestFocus()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun addDataToInterestAdapter(tags: List<Interest>) {
        interestsAdapter.apply {
            // Clearing before adding replaces the rows instead of appending to them, and an empty
            // tag list leaves the screen with no rows.
            listOfTags.clear()
            listOfTags.addAll(tags)
            // A full rebind: a range change over rows the list did not have yet would insert none.
            notifyDataSetChanged()
        }
    }

}
