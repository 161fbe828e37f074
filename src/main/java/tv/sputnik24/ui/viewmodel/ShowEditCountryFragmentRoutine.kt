/*
 * Opens the country editor with the cached user's country id, passing null when no user model is
 * cached.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

internal class ShowEditCountryFragmentRoutine(private val model: Settings2ViewModel) {
    suspend operator fun invoke() = with(model) {
        _settingsEffect.emit(
            SettingsEffect.ShowEditCountryFragment(
                settingsInteractor.settingsRepository.cachedUserModel?.countryId
            )
        )
    }
}
