/*
 * Asks the settings repository to log the account out of all devices, working on the state of the
 * given Settings2ViewModel. The logoutDeviceInProgress flag stops a second call from starting
 * while one runs. An expired access token leads to one refresh and one retry. A true result
 * refetches the active devices, and a false result or any other exception emits a device error
 * event.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

internal class Settings2ViewModelLogOutAllDevices(private val model: Settings2ViewModel) {

    suspend fun run(scope: CoroutineScope) {
        with(model) {
            // A call made while a logout is still running returns without doing anything.
            if (logoutDeviceInProgress) return
            try {

                logoutDeviceInProgress = true
                val isLoggedOut = try {
                    settingsInteractor.settingsRepository.logoutAllDevices()
                } catch (accessTokenExpired: AccessTokenExpired) {
                    /*
                    обновляем токен и повторяем запрос
                     */
                    try {
                        // If the retry throws AccessTokenExpired again, the outer catch treats it
                        // as a general failure.
                        refreshTokenUseCase.invoke()
                        settingsInteractor.settingsRepository.logoutAllDevices()
                    } catch (refreshTokenExpiredException: RefreshTokenExpired) {
                        // The flag is cleared here because this early return skips the reset after
                        // the result check.
                        logoutDeviceInProgress = false
                        _settingsEffect.emit(SettingsEffect.ShowError(refreshTokenExpiredException))
                        return
                    }
                }

                if (isLoggedOut) {
                    // обновляем список активных девайсов
                    fetchActiveDevices()
                } else {
                    w(scope, "Девайс не разлогинился")
                    _devicesEvent.emit(`DevicesEvent$ShowError`())
                }
                logoutDeviceInProgress = false

            } catch (e: Exception) {
                e.printStackTrace()
                // Any other failure replaces the device list with a Fail state before the error
                // event is sent.
                _devicesList.emit(`DevicesListState$Fail`(e))
                _devicesEvent.emit(`DevicesEvent$ShowError`())
                logoutDeviceInProgress = false
            }
        }
    }
}
