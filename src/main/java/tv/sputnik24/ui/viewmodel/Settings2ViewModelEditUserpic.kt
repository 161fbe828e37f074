/*
 * Runs a userpic change in a coroutine and reports its progress and outcome on two flows, the
 * editing state and the collection event stream. A missing selection, a false repository result or
 * a caught exception ends in a failure emission, and an expired access token leads to one token
 * refresh and a retry.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.core.util.logger.Log as UnsignedKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.ui.viewmodel.effect.UserpicCollectionEvent
import tv.sputnik24.ui.viewmodel.state.*

internal fun Settings2ViewModel.editUserpic(scope: CoroutineScope) {
    scope.launch {
        try {
            // When nothing is selected, the exception is thrown before InProgress is emitted, so
            // the outer handler shows a toast instead of an error event.
            val userpicId = currentUserUserpicId
                ?: throw AppException.ItemNotSelectedException
            _editingUserpic.emit(`EditingUserpicState$InProgress`.INSTANCE)
            _userpicCollectionEvent.emit(UserpicCollectionEvent.SavingNewUserpicInProgress.INSTANCE)
            val success = try {
                settingsInteractor.settingsRepository.editUserpic(userpicId)
            } catch (exception: AppException.NetworkException.AccessTokenExpired) {
                // Refresh the access token and retry once
                try {
                    // Exceptions from the refresh other than RefreshTokenExpired are not caught
                    // here and go to the outer handlers.
                    refreshTokenUseCase()
                } catch (exception: AppException.NetworkException.RefreshTokenExpired) {
                    // A refresh failure goes to the settings effect flow, not to the userpic
                    // flows, and the edit is abandoned.
                    _settingsEffect.emit(
                        SettingsEffect.ShowError(exception)
                    )
                    return@launch
                }
                try {
                    settingsInteractor.settingsRepository.editUserpic(userpicId)
                } catch (exception: AppException.NetworkException.RefreshTokenExpired) {
                    _settingsEffect.emit(
                        SettingsEffect.ShowError(exception)
                    )
                    return@launch
                }
            }
            // A false result is not thrown, so the catch blocks are skipped, and each flow gets
            // its own new ResponseStatusFalseException.
            if (!success) {
                _editingUserpic.emit(
                    `EditingUserpicState$Fail`(AppException.ResponseStatusFalseException())
                )
                _userpicCollectionEvent.emit(
                    UserpicCollectionEvent.Error(AppException.ResponseStatusFalseException())
                )
                return@launch
            }
            // The id is stored before the success emissions, so collectors that react to them
            // already see it.
            lastKnownUserpicId = userpicId
            _editingUserpic.emit(
                `EditingUserpicState$SuccessfullyChanged`(userpicId)
            )
            _userpicCollectionEvent.emit(
                UserpicCollectionEvent.UserpicUpdated(userpicId)
            )
            fetchUser()
        } catch (exception: AppException) {
            UnsignedKt.d(this, exception.message.toString())
            exception.printStackTrace()
            _editingUserpic.emit(`EditingUserpicState$Fail`(exception))
            when (exception) {
                AppException.ItemNotSelectedException -> {
                    _userpicCollectionEvent.emit(
                        UserpicCollectionEvent.ShowToast()
                    )
                }

                else -> {
                    _userpicCollectionEvent.emit(UserpicCollectionEvent.Error(exception))
                }
            }


        } catch (exception: Exception) {
            exception.printStackTrace()
            _editingUserpic.emit(`EditingUserpicState$Fail`(exception))
            _userpicCollectionEvent.emit(UserpicCollectionEvent.Error(exception))
        }
    }
}
