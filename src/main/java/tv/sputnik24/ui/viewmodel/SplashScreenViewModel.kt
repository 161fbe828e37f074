/*
 * Runs the splash screen's startup sequence and reports each outcome to the UI as one-shot
 * effects. checkAppVersion ends in either an update prompt or a FetchData effect. fetchData reads
 * the stored token into a private state flow on the IO dispatcher and waits for that job before
 * branching on the result. On success it loads profiles, refreshing the access token once if
 * needed, then picks an auth, profile or home effect. checkoutDevice reports its own outcome on a
 * separate private shared flow.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.varni.vastushastraintelugu.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.domain.AppUpdateModel
import tv.sputnik24.core.interactor.ProfileInteractor
import tv.sputnik24.core.interactor.SplashScreenInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.model.UserProfile
import tv.sputnik24.ui.viewmodel.effect.SplashScreenEffect
import tv.sputnik24.ui.viewmodel.state.TokenState
import tv.sputnik24.core.util.logger.d
import tv.sputnik24.core.util.logger.e
import tv.sputnik24.core.util.logger.i
import tv.sputnik24.core.util.logger.w
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.ui.viewmodel.effect.`CheckoutEvent$FailedCheckout`
import tv.sputnik24.ui.viewmodel.state.`TokenState$Fail`
import tv.sputnik24.ui.viewmodel.state.`TokenState$LoadedSuccessfully`

class SplashScreenViewModel(
    private val splashScreenInteractor: SplashScreenInteractor,
    private val profileInteractor: ProfileInteractor,
    private val refreshTokenUseCase: RefreshTokenUseCase
) : BaseViewModel() {

    var launchTime = 0L

    /**
     * The default MutableSharedFlow has no replay and no buffer. An emit with no collector is
     * dropped, and with collectors it suspends until each one has taken the value.
     */
    private val _checkoutEvent = MutableSharedFlow<`CheckoutEvent$FailedCheckout`>()

    /**
     * Null until fetchData's first IO job finishes. Null falls through to the else branch of the
     * when in fetchData.
     */
    private val _token = MutableStateFlow<TokenState?>(null)

    /**
     * Effects are not replayed. An effect emitted before the UI starts collecting is lost.
     */
    private val _splashScreenEffect = MutableSharedFlow<SplashScreenEffect>()
    val splashScreenEffect: SharedFlow<SplashScreenEffect> = _splashScreenEffect

    /**
     * Runs on the IO dispatcher. The returned Job lets the caller wait for or cancel the checkout.
     */
    fun checkoutDevice(
        deviceWidth: String,
        deviceHeight: String,
        os: String,
        osVersion: String,
        deviceBrand: String
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        try {
            splashScreenInteractor.checkoutDevice(
                deviceWidth,
                deviceHeight,
                os,
                osVersion,
                deviceBrand
            )
            _checkoutEvent.emit(`CheckoutEvent$FailedCheckout`.`INSTANCE$1`) // SuccessCheckout
        } catch (exception: Exception) {
            exception.printStackTrace()
            // The warning is only logged when the exception carries a message.
            exception.message?.let { w(it) }
            _checkoutEvent.emit(`CheckoutEvent$FailedCheckout`.INSTANCE)
        }
    }

    /**
     * Runs on viewModelScope's default main dispatcher, since no dispatcher is passed.
     */
    fun checkAppVersion(currentAppVersion: String) {
        viewModelScope.launch {
            d("checking app version, current is $currentAppVersion")
            try {
                // An AppException from the interactor is read as "no update exists", so startup
                // goes on to FetchData. Any other exception escapes to the outer catch and forces
                // a mandatory update prompt.
                val result = try {
                    splashScreenInteractor.checkIsAppNeedToBeUpdated(currentAppVersion)
                } catch (ex: AppException) {
                    AppUpdateModel(false, false)
                }
                d("checking app version result $result")
                if (result.isUpdateExist)
                    // isUpdateRequired is passed through, so the UI can tell a mandatory update
                    // from an optional one.
                    _splashScreenEffect.emit(SplashScreenEffect.ShowUpdateRequirement(result.isUpdateRequired))
                else
                    _splashScreenEffect.emit(SplashScreenEffect.FetchData.INSTANCE)
            } catch (ex: Exception) {
                d("something went wrong, need to update")
                e(ex.message.toString())
                _splashScreenEffect.emit(SplashScreenEffect.ShowUpdateRequirement(true))
            }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            // The token is read on IO, and join() makes the outer coroutine wait so _token.value
            // is set before the when reads it.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    d("fetching token")
                    // The token value itself is unused; only whether the read succeeded or threw
                    // decides the state.
                    val token = splashScreenInteractor.getTokenFromDatabase()
                    _token.emit(`TokenState$LoadedSuccessfully`())
                } catch (ex: AppException) {
                    _token.emit(`TokenState$Fail`(ex))
                    d(ex.message.toString())
                } catch (ex: Exception) {
                    _token.emit(`TokenState$Fail`(ex))
                    ex.printStackTrace()
                    e(ex.message.toString())
                }
            }.join()

            when (_token.value) {
                is `TokenState$Fail` -> {
                    // Exceptions other than TokenExpired, NullTokenReceived and TokenNotExist emit
                    // no effect, so the splash screen gets no navigation effect.
                    when ((_token.value as `TokenState$Fail`).exception) {
                        is AppException.TokenExpired -> {
                            _splashScreenEffect.emit(SplashScreenEffect.ShowAuthScreen(R.string.token_expired_toast))
                        }

                        is AppException.NullTokenReceived, is AppException.TokenNotExist -> {
                            /**
                             * token has not been found in db, user will be redirected to login page
                             */
                            _splashScreenEffect.emit(SplashScreenEffect.ShowAuthScreen(null))
                        }

                        else -> {}
                    }
                }

                is `TokenState$LoadedSuccessfully` -> {
                    viewModelScope.launch(Dispatchers.IO) {
                        /** using try&catch here because we have to know about AccessTokenExpired*/
                        val profiles = try {
                            // If the access token has expired, it is refreshed once and the load
                            // is retried. A second AccessTokenExpired from the retry lands in the
                            // inner generic catch and yields an empty list.
                            profileInteractor.loadProfiles()
                        } catch (ex: AppException.NetworkException.AccessTokenExpired) {
                            try {
                                refreshTokenUseCase.invoke()
                                profileInteractor.loadProfiles()
                            } catch (ex: AppException.NetworkException.RefreshTokenExpired) {
                                _splashScreenEffect.emit(SplashScreenEffect.ShowAuthScreen(R.string.token_expired_toast))
                                // Leaves only the inner IO coroutine. The auth effect has been
                                // emitted and no profile or home effect follows.
                                return@launch
                            } catch (ex: Exception) {
                                if (ex is AppException) i("app ex = " + ex.message)
                                else e(ex.message.toString())
                                // Any load failure becomes an empty list. That list is then
                                // handled like an account with no profiles: ShowHomeScreen(null).
                                emptyList()
                            }
                        } catch (ex: Exception) {
                            if (ex is AppException) i("app ex = " + ex.message)
                            else e(ex.message.toString())
                            emptyList()
                        }

                        //empty profile means there are no profiles create for user account
                        if (profiles.isEmpty()) {
                            _splashScreenEffect.emit(SplashScreenEffect.ShowHomeScreen(null))
                            return@launch
                        }

                        //otherwise first of all we have to show profiles to select
                        val transportProfiles = profiles.map { UserProfile(
                            it.id,
                            it.username,
                            it.userpic,
                            it.userpicId,
                            it.isChild,
                            it.hasPassword,
                            it.ageLimit
                        ) }
                        // Profiles are always announced before the home-screen decision, wrapped
                        // in a new ArrayList of UserProfile copies.
                        _splashScreenEffect.emit(SplashScreenEffect.ProfilesKnown(ArrayList(transportProfiles)))
                        //if the previously selected profile is still present, go straight to its home screen

                        val userId = profileInteractor.getCurrentUserId()

                        // If no profile id matches the current user id, ProfilesKnown is the last
                        // effect emitted.
                        val selectedProfile = profiles.find { it.id == userId }

                        if (selectedProfile != null) {
                            // takeIf maps isChild true to true and false to null. So an adult
                            // profile sends ShowHomeScreen(null), the same value as the
                            // empty-profile case.
                            _splashScreenEffect.emit(SplashScreenEffect.ShowHomeScreen(selectedProfile.isChild.takeIf { it }))
                        }
                    }.join()
                }

                else -> e("Unknown token state after fetching")
            }
        }
    }

}
