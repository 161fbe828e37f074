/*
 * Logs out one device, chosen by deviceId, with the same in-progress guard, single token refresh
 * and retry, and error handling as the all-devices logout. On success it removes the device from
 * the loaded list in place instead of fetching the list again, then emits a RemoveDevice event for
 * that id.
 */
package tv.sputnik24.ui.viewmodel

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.domain.DeviceModel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.state.*

internal class Settings2ViewModelLogOutDevice(
    private val model: Settings2ViewModel,
    private val deviceId: Int,
) {

    suspend fun run(scope: CoroutineScope) {
        with(model) {
            if (logoutDeviceInProgress) return
            try {

                logoutDeviceInProgress = true
                val isLoggedOut = try {
                    settingsInteractor.settingsRepository.logoutDeviceById(deviceId)
                } catch (accessTokenExpired: AccessTokenExpired) {
                    /*
                    обновляем токен и повторяем запрос
                     */
                    try {
                        refreshTokenUseCase.invoke()
                        settingsInteractor.settingsRepository.logoutDeviceById(deviceId)
                    } catch (refreshTokenExpiredException: RefreshTokenExpired) {
                        logoutDeviceInProgress = false
                        _settingsEffect.emit(SettingsEffect.ShowError(refreshTokenExpiredException))
                        return
                    }
                }

                // The list is rebuilt only when it is in the loaded state; in any other state it
                // is left as is, but the RemoveDevice event is still emitted.
                if (isLoggedOut) {
                    (_devicesList.value as? `DevicesListState$SuccessfullyLoaded`)?.let { loaded ->
                        ArrayList<DeviceModel>().apply {
                            // Keeps only DeviceModel entries whose id differs from deviceId; for
                            // ids 1, 2, 3 and deviceId 2, the new state holds devices 1 and 3.
                            addAll(
                                loaded.devicesList.filterIsInstance<DeviceModel>().filter { deviceModel -> deviceModel.id != deviceId }
                            )
                        }
                            .let { actualDeviceList ->
                                _devicesList.emit(`DevicesListState$SuccessfullyLoaded`(actualDeviceList))
                            }
                    }
                    _devicesEvent.emit(`DevicesEvent$RemoveDevice`(deviceId))
                } else {
                    w(scope, "Девайс не разлогинился")
                    _devicesEvent.emit(`DevicesEvent$ShowError`())
                }
                logoutDeviceInProgress = false

            } catch (e: Exception) {
                e.printStackTrace()
                // A failure here, including a second AccessTokenExpired after the refresh,
                // replaces the whole list with a Fail state, so any loaded devices are dropped.
                _devicesList.emit(`DevicesListState$Fail`(e))
                _devicesEvent.emit(`DevicesEvent$ShowError`())
                logoutDeviceInProgress = false
            }
        }
    }
}
