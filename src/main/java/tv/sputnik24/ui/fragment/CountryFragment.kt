package tv.sputnik24.ui.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentViewLifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

import tv.sputnik24.extensions.binding.SafeBindingWrapper
import tv.sputnik24.ui.fragment.base.BaseFragment
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.viewmodel.effect.ProfileDataEffect
import tv.sputnik24.ui.viewmodel.state.CountriesState

class CountryFragment : BaseFragment() {

    override val binding: SafeBindingWrapper by viewBinding(FragmentViewBinding::bind)

    private val args by lazy {
        GenderFragmentArgs.fromBundle(arguments ?: Bundle())
    }

    override fun initViews() = binding.invoke {}

    override fun setObservers(owner: FragmentViewLifecycleOwner) {

        // Collectors run in the view owner's scope and stop when the view is destroyed, before the
        // binding would be touched.
        owner.lifecycleScope.launch {
            settings2ViewModel.settingsFocusEvent.collectLatest { direction ->
                if (direction is SettingsDestinations.EditText) {
                    Timber.d("needFocus")
                    binding.invoke { needFocus.requestFocus() }
                }
            }
        }

        with(settings2ViewModel) {
            owner.lifecycleScope.launch {
                profileDataEffect.collectLatest { handleEffect(it) }
            }

            owner.lifecycleScope.launch {
                countries.collectLatest { state ->
                    binding.invoke {
                        with(errorViewLayout) {
                            // The error view's root is shown only for Error; its loader shows only
                            // for Loading, so one overlay covers both states.
                            root.isVisible = state is CountriesState.Error
                            errorTextView.text = (state as? CountriesState.Error)?.message
                            loaderAnimationView.isVisible = state is CountriesState.Loading
                        }
                        dataListCs.isVisible = state is CountriesState.LoadSuccessfully

                        if (state is CountriesState.LoadSuccessfully) {
                            // Focus moves to the list only once it is visible; in every other
                            // state it stays where onResume or the focus event put it.
                            binding.invoke { dataListCs.requestFocus() }
                        } else {
                            Timber.d("state is NOT LoadSuccessfully")
                        }
                    }
                }
            }
        }
    }

    private fun handleEffect(effect: ProfileDataEffect) {
        Timber.d("handleEffect: $effect")
        when (effect) {
            ProfileDataEffect.NavigateBack -> settings2ViewModel.navigateBack()
            is ProfileDataEffect.ShowToast -> showToastLong(effect.message)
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
        Timber.d("needFocus")
        binding.invoke { needFocus.requestFocus() }

        // Skip the request when countries are already loaded or being loaded
        if (settings2ViewModel.countries.value is CountriesState.LoadSuccessfully ||
            settings2ViewModel.countries.value is CountriesState.Loading
        ) return

        settings2ViewModel.fetchCountries()
    }
}
