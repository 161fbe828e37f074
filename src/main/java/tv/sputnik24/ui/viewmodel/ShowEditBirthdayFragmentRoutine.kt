/*
 * Opens the birthday editor by emitting an effect carrying the cached user's birthday, which is
 * null when no user model is cached.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

internal class ShowEditBirthdayFragmentRoutine(private val model: Settings2ViewModel) {
    suspend operator fun invoke() = with(model) {
        _settingsEffect.emit(
            SettingsEffect.ShowEditBirthdayFragment(
                settingsInteractor.settingsRepository.cachedUserModel?.birthday
            )
        )
    }
}
