/*
 * Runs the user's email and username changes as coroutines in the view model's scope. Progress
 * goes out through two nullable state flows, and one-shot UI effects go out through a shared flow.
 * Each edit marks its state as in progress, emits a content effect and calls the settings
 * repository. If the access token has expired, it refreshes the token and repeats the call once.
 * On an error, each edit ends with a Fail state, an error dialog and a final content effect, in
 * that order.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.interactor.ProfileInteractor
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*
import tv.sputnik24.util.viewmodel.BaseViewModel

class EditingTextViewModel(
    profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {

    /**
     * Public and settable by callers; nothing in this class reads or writes it.
     */
    var lastFocusedViewId: Int? = null

    /**
     * Null until the first edit starts; a StateFlow keeps only the latest value and skips a value
     * equal to the current one.
     */
    private val _editingUsernameState: MutableStateFlow<EditingUserNameState?> = MutableStateFlow(null)
    val editingUserNameState: StateFlow<EditingUserNameState?> = _editingUsernameState
    private val _editingEmailState: MutableStateFlow<EditingEmailState?> = MutableStateFlow(null)
    val editingEmailState: StateFlow<EditingEmailState?> = _editingEmailState

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector takes
     * the effect, and effects sent while nothing collects are lost.
     */
    private val _editingTextEffect: MutableSharedFlow<EditingTextEffect> = MutableSharedFlow()
    val editingTextEffect: SharedFlow<EditingTextEffect> = _editingTextEffect

    /**
     * A true result emits the INSTANCE$2 content, then the INSTANCE$1 content, then a toast; a
     * false result emits only the INSTANCE$2 content and a different toast; on both results the
     * email state stays InProgress.
     */
    fun editUEmail(newEmail: String) {
        viewModelScope.launch {
            try {
                _editingEmailState.emit(`EditingEmailState$InProgress`.INSTANCE)
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.`INSTANCE$2`)
                // An expired access token is refreshed once and the request is repeated
                val result = try {
                    settingsInteractor.settingsRepository.editEmail(email = newEmail)
                } catch (e: AppException.NetworkException.AccessTokenExpired) {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.editEmail(email = newEmail)
                }
                if (result) {
                        _editingTextEffect.emit(`EditingTextEffect$ShowContent`.`INSTANCE$1`)
                        _editingTextEffect.emit(`EditingTextEffect$ShowToast`("\u041f\u0438\u0441\u044c\u043c\u043e \u0441 \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435\u043c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u043d\u0430 \u043d\u043e\u0432\u044b\u0439 \u0430\u0434\u0440\u0435\u0441"))
                } else {
                    _editingTextEffect.emit(
                        `EditingTextEffect$ShowToast`("\u041f\u0440\u0438 \u0441\u043c\u0435\u043d\u0435 Email \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430")
                    )
                }
            } catch (e: AppException) {
                d(e.message.toString())
                _editingEmailState.emit(`EditingEmailState$Fail`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowErrorDialog`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.INSTANCE)
            } catch (e: Exception) {
                e.printStackTrace()
                _editingEmailState.emit(`EditingEmailState$Fail`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowErrorDialog`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.INSTANCE)
            }
        }
    }

    /**
     * Unlike the email edit, this passes the repository's result unchanged into
     * SuccessfullyChanged and shows no toast, leaving any message to whoever collects the state.
     */
    fun editUsername(
        newUsername: String,
    ) {
        viewModelScope.launch {
            try {
                _editingUsernameState.emit(`EditingUserNameState$InProgress`.INSTANCE)
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.`INSTANCE$2`)
                // An expired access token is refreshed once and the request is repeated
                val result = try {
                    settingsInteractor.settingsRepository.editUserName(name = newUsername)
                } catch (e: AppException.NetworkException.AccessTokenExpired) {
                    refreshTokenUseCase()
                    settingsInteractor.settingsRepository.editUserName(name = newUsername)
                }
                _editingUsernameState.emit(`EditingUserNameState$SuccessfullyChanged`(result))
                // Sent after the state update, so a collector of both flows sees the new state
                // before this content effect arrives.
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.`INSTANCE$1`)
            } catch (e: AppException) {
                d(e.message.toString())
                _editingUsernameState.emit(`EditingUserNameState$Fail`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowErrorDialog`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.INSTANCE)
            } catch (e: Exception) {
                e.printStackTrace()
                _editingUsernameState.emit(`EditingUserNameState$Fail`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowErrorDialog`(e))
                _editingTextEffect.emit(`EditingTextEffect$ShowContent`.INSTANCE)
            }
        }
    }
}
