/*
 * Opens the child password editor, telling it whether a password already exists; a missing cached
 * user model counts as having none.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

internal class ShowEditChildPasswordFragmentRoutine(private val model: Settings2ViewModel) {
    suspend operator fun invoke() = with(model) {
        _settingsEffect.emit(
            SettingsEffect.ShowEditChildPasswordFragment(
                settingsInteractor.settingsRepository.cachedUserModel?.hasChildPassword == true
            )
        )
    }
}
