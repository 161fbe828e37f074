/*
 * Runs a settings screen for picking a country. The view model loads a country list, and this
 * screen shows a spinner until the list arrives, then fills a dropdown with it and saves the
 * chosen element id. Flows collected on the owner's lifecycle scope drive the UI: focus events
 * move focus to the dropdown, and profile effects go back or show a toast. onResume starts the
 * fetch only when the list is neither loaded nor loading.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.extensions.binding.viewBinding
import tv.sputnik24.ui.fragment.interfaces.`SettingsDestinations$EditText`
import tv.sputnik24.ui.viewmodel.effect.*

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch


import tv.sputnik24.core.domain.CountryModel
import tv.sputnik24.databinding.FragmentCountryBinding
import tv.sputnik24.ui.model.DropDownItemUI
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect
import tv.sputnik24.ui.viewmodel.state.*

class CountryFragment : BaseFragment() {

    override val binding by viewBinding(FragmentCountryBinding::bind)

    // Parsed once, on first use; a null arguments bundle is replaced by an empty Bundle so
    // fromBundle always gets one.
    private val args by lazy {
        CountryFragmentArgs.fromBundle(arguments ?: Bundle())
    }

    override fun initViews() = binding.invoke {
        // The save, as the shared R8 click lambda id 10 does it.
        btnSetNewCountry.setOnClickListener { settings2ViewModel.saveCountry(btnCountry.getCurrentElementId().toString()) }
    }

    override fun setObservers(owner: LifecycleOwner) {

        owner.lifecycleScope.launch {
            // collectLatest cancels the previous handler when a newer value arrives, so only the
            // latest event is acted on.
            settings2ViewModel.settingsFocusEvent.collectLatest { direction ->
                if (direction is `SettingsDestinations$EditText`) {
                    d("needFocus")
                    binding.invoke { btnCountry.requestFocus() }
                }
            }
        }

        with(settings2ViewModel) {
            owner.lifecycleScope.launch {
                // Null effects are skipped.
                profileDataEffect.collectLatest { it?.let { handleEffect(it) } }
            }

            owner.lifecycleScope.launch {
                countries.collectLatest { state ->
                    binding.invoke {
                        // The spinner shows only while Loading and the dropdown only on success;
                        // any other state hides both.
                        pbCountries.isVisible = state is `CountriesState$Loading`
                        btnCountry.isVisible = state is `CountriesState$LoadSuccessfully`

                        if (state is `CountriesState$LoadSuccessfully`) {
                            // An item is marked selected only when its id equals currentCountryId:
                            // with current id 5, only country 5 starts selected.
                            btnCountry.setList(state.countries.map { DropDownItemUI((it as CountryModel).title, it.id, it.id == args.currentCountryId) })
                            binding.invoke { btnCountry.requestFocus() }
                        } else {
                            d("state is NOT LoadSuccessfully")
                        }
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: ProfileDataEffect) {
        d("handleEffect: $effect")
        when (effect) {
            // Any other effect is ignored.
            `ProfileDataEffect$NavigateBack`.INSTANCE -> settings2ViewModel.navigateBack()
            is `ProfileDataEffect$ShowToast` -> showToastLong(effect.message)
            else -> Unit
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.drawerViewModel.setDrawerVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        mainActivity.changeSputnikLogoPosition(3)
        d("needFocus")
        binding.invoke { btnCountry.requestFocus() }

        // Skip the request when countries are already loaded or being loaded
        if (settings2ViewModel.countries.value is `CountriesState$LoadSuccessfully` ||
            settings2ViewModel.countries.value is `CountriesState$Loading`
        ) return

        settings2ViewModel.fetchCountries()
    }
}
