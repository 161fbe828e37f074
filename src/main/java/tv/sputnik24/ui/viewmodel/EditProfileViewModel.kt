/*
 * Drives the profile-editing screen: each public method starts a coroutine through launchIO, calls
 * ProfileInteractor or the settings data source, and reports progress and outcome only as
 * EditProfileEffect values on one shared flow. The three child-profile operations share one
 * pattern. On AccessTokenExpired they call refreshTokenUseCase and retry once. On
 * RefreshTokenExpired during that retry they emit ShowContent.INSTANCE and a toast, then stop.
 * Other AppException and Exception failures become ShowErrorDialog effects, and
 * fetchUserpicCollection fills userpicCollection for callers to read.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.interactor.ProfileInteractor
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.model.Userpic
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.util.viewmodel.launchIO

class EditProfileViewModel(
    private val profileInteractor: ProfileInteractor,
    private val settingsInteractor: SettingsInteractor,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {
    /**
     * Created with no replay and no buffer, so each emit suspends until every current collector
     * takes the value, and effects emitted while nobody collects are lost; a collector must be
     * subscribed before any method here is called.
     */
    private val _editProfileEffect = MutableSharedFlow<EditProfileEffect>()
    val editProfileEffect: SharedFlow<EditProfileEffect> = _editProfileEffect

    /**
     * Null until the first fetchUserpicCollection succeeds. The assignment happens only after the
     * remote call and mapping return, so a failed fetch leaves the previous list in place.
     */
    var userpicCollection: List<Userpic>? = null
    var currentUserpicId: Int? = null

    fun createChildProfile(name: String, userpicId: Int, ageLimit: Int) = launchIO {
        try {
            // Sent before any network call, so every create attempt begins with
            // ShowContent.INSTANCE$2 on the flow.
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$2`)

            val isCreated = try {
                profileInteractor.createChildProfile(
                    userpicId = userpicId,
                    ageLimit = ageLimit,
                    nickname = name
                )
            } catch (e: AppException.NetworkException.AccessTokenExpired) {
                // Refresh the session and retry once
                try {
                    refreshTokenUseCase()
                    // Retried with the same arguments after the refresh. If this second call
                    // throws AccessTokenExpired again, it is not retried and goes to the outer
                    // handlers.
                    profileInteractor.createChildProfile(
                        userpicId = userpicId,
                        ageLimit = ageLimit,
                        nickname = name
                    )
                } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                    _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
                    _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Истек срок авторизации"))
                    // Ends the whole coroutine, so none of the result effects below are emitted
                    // for this attempt.
                    return@launchIO
                }
            }

            // For name "Anna" and a true result, collectors receive INSTANCE$1, then INSTANCE,
            // then the toast "Профиль Anna создан". A false result gives INSTANCE$1 and a fixed
            // toast, without INSTANCE.
            if (isCreated) {
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
                _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Профиль $name создан"))
            } else {
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
                _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Произошла ошибка"))
            }
        } catch (e: AppException) {
            // A null message becomes the string "null". The error goes to d, the content is shown
            // again and an error dialog is emitted.
            d(message = e.message.toString())
            // Both handlers emit INSTANCE$1 before the dialog. The AppException branch comes
            // first, so it takes those errors before the general Exception branch sees them.
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        } catch (e: Exception) {
            e.printStackTrace()
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        }
    }

    fun deleteChildProfile(childProfileId: Int) = launchIO {
        try {
            // Unlike create and edit, no INSTANCE$2 is emitted first, and the outer handlers below
            // emit no ShowContent effect.
            val result = try {
                profileInteractor.deleteChildProfile(
                    childProfileId = childProfileId
                )
            } catch (e: AppException.NetworkException.AccessTokenExpired) {
                try {
                    refreshTokenUseCase()
                    profileInteractor.deleteChildProfile(
                        childProfileId = childProfileId
                    )
                } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                    _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
                    _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Истек срок авторизации"))
                    return@launchIO
                }
            }

            // When first is false, result.second becomes the toast text and no ShowContent effect
            // is sent.
            if (result.first) _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
            else _editProfileEffect.emit(`EditProfileEffect$ShowToast`(result.second))
        } catch (e: AppException) {
            d(message = e.message.toString())
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        } catch (e: Exception) {
            e.printStackTrace()
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        }
    }

    fun editChildProfile(
        childProfileId: Int,
        name: String,
        userpicId: Int,
        ageLimit: Int
    ) = launchIO {
        try {
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$2`)

            val result = try {
                profileInteractor.editChildProfile(
                    childProfileId = childProfileId,
                    nickname = name,
                    userpicId = userpicId,
                    ageLimit = ageLimit
                )
            } catch (e: AppException.NetworkException.AccessTokenExpired) {
                try {
                    refreshTokenUseCase()
                    profileInteractor.editChildProfile(
                        childProfileId = childProfileId,
                        nickname = name,
                        userpicId = userpicId,
                        ageLimit = ageLimit
                    )
                } catch (e: AppException.NetworkException.RefreshTokenExpired) {
                    _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
                    _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Истек срок авторизации"))
                    return@launchIO
                }
            }

            // Same effect order as createChildProfile, except that success sends no toast.
            if (result) {
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.INSTANCE)
            } else {
                _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
                _editProfileEffect.emit(`EditProfileEffect$ShowToast`("Произошла ошибка"))
            }
        } catch (e: AppException) {
            d(message = e.message.toString())
            // Here failures emit only the dialog, with no INSTANCE$1 after the INSTANCE$2 sent at
            // the start.
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        } catch (e: Exception) {
            e.printStackTrace()
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        }
    }

    fun fetchUserpicCollection() = launchIO {
        try {
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$2`)

            // The data source reached through settingsInteractor is cast to
            // SettingsRemoteDataSourceImpl to call getUserpicCollection, and each item's id and
            // src are copied into a Userpic.
            userpicCollection = (settingsInteractor.settingsRepository.settingsRemoteDataSource as SettingsRemoteDataSourceImpl).getUserpicCollection().map {
                Userpic(
                    it.id,
                    it.src
                )
            }

            // Emitted only after the list is stored, so a collector reacting to INSTANCE$1 can
            // read userpicCollection.
            _editProfileEffect.emit(`EditProfileEffect$ShowContent`.`INSTANCE$1`)
        } catch (e: AppException) {
            d(message = e.message.toString())
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        } catch (e: Exception) {
            e.printStackTrace()
            _editProfileEffect.emit(`EditProfileEffect$ShowErrorDialog`(e))
        }
    }
}
