/*
 * Loads the active-device list for the settings view model and publishes it as a list state and a
 * UI event. If a loaded list is already held, it is shown at once while a fresh request runs.
 * Otherwise an in-progress state and a spinner come first. An expired access token gets one
 * refresh and retry, and an expired refresh token emits an error effect and stops.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

internal suspend fun fetchActiveDevices(model: Settings2ViewModel) {
    try {
        when (model._devicesList.value) {
            is `DevicesListState$SuccessfullyLoaded` -> {
                val state = model._devicesList.value as `DevicesListState$SuccessfullyLoaded`
                model._devicesEvent.emit(`DevicesEvent$ShowContent`(state.devicesList))
            }
            else -> {
                model._devicesList.emit(`DevicesListState$InProgress`.INSTANCE)
                model._devicesEvent.emit(`DevicesEvent$ShowProgressBar`.INSTANCE)
            }
        }

        val devicesList = try {
            model.settingsInteractor.settingsRepository.getDevicesList()
        } catch (e: AppException.NetworkException.AccessTokenExpired) {
            try {
                model.refreshTokenUseCase.invoke()
                model.settingsInteractor.settingsRepository.getDevicesList()
            } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                model._settingsEffect.emit(SettingsEffect.ShowError(e))
                // Returning here leaves the list in InProgress or in its earlier loaded value.
                return
            }
        }

        model._devicesList.emit(`DevicesListState$SuccessfullyLoaded`(devicesList))
        model._devicesEvent.emit(`DevicesEvent$ShowContent`(devicesList))
    } catch (e: Exception) {
        e.printStackTrace()
        // Any other exception, including a second AccessTokenExpired from the retry, replaces even
        // a previously loaded list with Fail.
        model._devicesList.emit(`DevicesListState$Fail`(e))
        model._devicesEvent.emit(`DevicesEvent$ShowError`())
    }
}
