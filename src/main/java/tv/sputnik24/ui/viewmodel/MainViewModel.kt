/*
 * Holds the main screen's shared state for user profiles, the drawer's current profile, logout,
 * server info and chat reactions, and exposes each as a read-only flow backed by a private mutable
 * one. Each fetch launches a coroutine that first publishes a loading value and then a success or
 * failure value. Profile fetching and switching share one recovery path: an expired access token
 * triggers one refresh and one retry, and an expired refresh token starts logOut instead. Whenever
 * a profile list is known, setDrawerProfile derives the drawer profile from it by matching the
 * current user id.
 */
package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import timber.log.Timber

import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.common.AppException.NetworkException.AccessTokenExpired
import tv.sputnik24.core.common.AppException.NetworkException.RefreshTokenExpired
import tv.sputnik24.core.interactor.Home2Interactor
import tv.sputnik24.core.interactor.ProfileInteractor
import tv.sputnik24.core.interactor.SearchInteractor
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.FetchChatReactionsUseCase
import tv.sputnik24.core.interactor.usecase.GetServerInfoUseCase
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.local.datasource.TokenLocalDatasourceImpl
import tv.sputnik24.ui.model.UserProfile
import tv.sputnik24.ui.viewmodel.effect.ProfileEvent
import tv.sputnik24.ui.viewmodel.state.ChatReactionsState
import tv.sputnik24.ui.viewmodel.state.DrawerProfileState
import tv.sputnik24.ui.viewmodel.state.LogOutStatus
import tv.sputnik24.ui.viewmodel.state.ProfilesState
import tv.sputnik24.ui.viewmodel.state.ServerInfoState
import tv.sputnik24.ui.viewmodel.state.SwitchingProfileState
import tv.sputnik24.util.viewmodel.BaseViewModel
import tv.sputnik24.ui.viewmodel.state.`ChatReactionsState$FetchingInProgress`
import tv.sputnik24.ui.viewmodel.state.`ChatReactionsState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Known`
import tv.sputnik24.ui.viewmodel.state.`DrawerProfileState$Unknown`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Fail`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$InProgress`
import tv.sputnik24.ui.viewmodel.state.`LogOutStatus$Successfully`
import tv.sputnik24.ui.viewmodel.state.`ProfilesState$FetchingInProgress`
import tv.sputnik24.ui.viewmodel.state.`ProfilesState$Successfully`
import tv.sputnik24.ui.viewmodel.state.`ServerInfoState$LoadedSuccessfully`
import tv.sputnik24.ui.viewmodel.state.`SwitchingProfileState$Fail`
import tv.sputnik24.ui.viewmodel.state.`SwitchingProfileState$SwitchingInProgress`
import tv.sputnik24.ui.viewmodel.state.`ChatReactionsState$Fail`
import tv.sputnik24.ui.viewmodel.state.`ProfilesState$Fail`
import tv.sputnik24.ui.viewmodel.state.`ServerInfoState$Fail`
import tv.sputnik24.ui.viewmodel.state.`ServerInfoState$Loading`

class MainViewModel(
    private val settingsInteractor: SettingsInteractor,
    private val searchInteractor: SearchInteractor,
    private val profileInteractor: ProfileInteractor,
    private val homeInteractor: Home2Interactor,
    private val refreshTokenUseCase: RefreshTokenUseCase,
    private val serverInfoUseCase: GetServerInfoUseCase,
    private val fetchChatReactionsUseCase: FetchChatReactionsUseCase,
) : BaseViewModel() {

    /**
     * Read and written only inside synchronized blocks on this view model, so the check-and-set in
     * logOut is atomic across threads.
     */
    private var logOutInProgress: Boolean = false

    var isDrawerFocused: Boolean = false

    /**
     * Stays null until fetchServerInfo first runs.
     */
    private val _serverInfoState: MutableStateFlow<ServerInfoState?> = MutableStateFlow(null)
    val serverInfoState: StateFlow<ServerInfoState?> = _serverInfoState

    private val _chatReactions: MutableStateFlow<ChatReactionsState?> = MutableStateFlow(null)
    val chatReactions: StateFlow<ChatReactionsState?> = _chatReactions

    /**
     * A default Channel has no buffer, so each send suspends until a collector receives it, and
     * receiveAsFlow hands each status to exactly one collector with no replay.
     */
    private val _logOutStatus: Channel<LogOutStatus> = Channel()
    val logOutStatus: Flow<LogOutStatus> = _logOutStatus.receiveAsFlow()

    private val _profilesState: MutableStateFlow<ProfilesState?> = MutableStateFlow(null)
    val profilesState: StateFlow<ProfilesState?> = _profilesState

    private val _drawerProfileState: MutableStateFlow<DrawerProfileState> = MutableStateFlow(`DrawerProfileState$Unknown`.INSTANCE)
    val drawerProfileState: StateFlow<DrawerProfileState> = _drawerProfileState

    private val _switchingProfileState: MutableStateFlow<SwitchingProfileState?> = MutableStateFlow(null)
    val switchingProfileState: StateFlow<SwitchingProfileState?> = _switchingProfileState

    /**
     * No replay and no buffer: emit waits for every current subscriber, and an event emitted while
     * nobody subscribes is dropped.
     */
    private val _profileEvent: MutableSharedFlow<ProfileEvent> = MutableSharedFlow()
    val profileEvent: SharedFlow<ProfileEvent> = _profileEvent

    /**
     * Runs in its own coroutine, so callers continue before the drawer updates. If no profile
     * matches, the state is left unchanged. For example, with profile ids [1, 2] and current user
     * 2, it becomes Known(profile 2), but with current user 3 it keeps its previous value.
     */
    private fun setDrawerProfile(listOfProfiles: List<UserProfile>) {
        viewModelScope.launch(Dispatchers.IO) {
            val stub = `DrawerProfileState$Unknown`.INSTANCE
            Timber.d("setDrawerProfile from list $listOfProfiles")
            try {
                val userId = profileInteractor.getCurrentUserId()
                val profile = listOfProfiles.find { it.profileId == userId }
                profile?.let {
                    _drawerProfileState.value = `DrawerProfileState$Known`(it)
                }
            } catch (e: AppException) {
                Timber.i("app ex = ${e.message}")
                _drawerProfileState.value = stub
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e.message.toString())
                _drawerProfileState.value = stub
            }
        }
    }

    /**
     * Sets the state back to its initial null value.
     */
    fun resetSwitchingProfileState() {
        viewModelScope.launch {
            _switchingProfileState.value = null
        }
    }

    /**
     * Publishes a list already held by the caller without any network call, and the drawer follows
     * asynchronously.
     */
    fun setProfilesList(listOfProfiles: List<UserProfile>) {
        viewModelScope.launch {
            _profilesState.value = `ProfilesState$Successfully`(listOfProfiles)
            setDrawerProfile(listOfProfiles)
        }
    }

    /**
     * Runs on the caller's thread. It empties the home repository cache and the in-memory search
     * history; logOut calls it only after the local token was deleted.
     */
    fun clearCache() {
        homeInteractor.run {
            home2Repository.clearCache()
        }
        searchInteractor.searchRepository.searchLocalDataSource.cachedSearchHistory.clear()
    }

    fun fetchProfiles() {
        viewModelScope.launch(Dispatchers.IO) {
            Timber.d("fetchProfiles")
            _profilesState.value = `ProfilesState$FetchingInProgress`.INSTANCE
            _profileEvent.emit(ProfileEvent.SwitchingInProgress.INSTANCE_1) // ProfilesFetchingInProgress
            try {
                // If the first call fails with AccessTokenExpired, the token is refreshed once and
                // the call is repeated once. Any exception from the refresh or the retry, other
                // than RefreshTokenExpired, reaches the outer handlers below.
                val profiles = try {
                    profileInteractor.profileRepository.getProfiles()
                } catch (e: AccessTokenExpired) {
                    try {
                        refreshTokenUseCase.run {
                            invoke()
                        }
                        profileInteractor.profileRepository.getProfiles()
                    } catch (e: RefreshTokenExpired) {
                        // Returns without writing a Fail state, so profilesState keeps
                        // FetchingInProgress, and the logout outcome arrives on logOutStatus
                        // instead.
                        logOut()
                        return@launch
                    }
                }
                val profilesList = profiles.map { UserProfile.fromCoreModel(it) }
                // The drawer update runs in a separate coroutine, so it may complete before or
                // after the Successfully value below is observed.
                setDrawerProfile(profilesList)
                _profilesState.value = `ProfilesState$Successfully`(profilesList)
                // Wraps the list in a new ArrayList for the event.
                _profileEvent.emit(ProfileEvent.ProfilesFetchedSuccessfully(ArrayList(profilesList)))
            } catch (e: AppException) {
                Timber.i("app ex = ${e.message}")
                _profilesState.value = `ProfilesState$Fail`()
                _profileEvent.emit(ProfileEvent.ProfilesFetchingError(e))
            } catch (e: Exception) {
                Timber.e(e.message.toString())
                _profilesState.value = `ProfilesState$Fail`()
                _profileEvent.emit(ProfileEvent.ProfilesFetchingError(e))
            }
        }
    }

    // Runs in GlobalScope, independent of the view model's lifecycle.
    fun logOut() = GlobalScope.launch(Dispatchers.IO) {
        // A call made while another logout is running returns here and sends no status at all.
        synchronized(this@MainViewModel) {
            if (logOutInProgress) return@launch
            logOutInProgress = true
        }
        try {
            // Because the channel is unbuffered, logout waits here until something collects
            // logOutStatus.
            _logOutStatus.send(`LogOutStatus$InProgress`.INSTANCE)
            try {
                // A failed server-side deletion is only logged, and the local deletion below still
                // decides the result.
                settingsInteractor.settingsRepository.deleteTokenOnServer()
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.i("logout error: ${e.message}")
            } finally {
                // The local token is removed even if the server call failed.
                if ((settingsInteractor.settingsRepository.tokenLocalDataSource as TokenLocalDatasourceImpl).deleteToken()) {
                    // Caches and the drawer are reset before Successfully is sent, so a collector
                    // reacting to it already sees the cleared state.
                    clearCache()
                    _drawerProfileState.value = `DrawerProfileState$Unknown`.INSTANCE
                    _logOutStatus.send(`LogOutStatus$Successfully`.INSTANCE)
                } else {
                    // Sent when the local token deletion reports false.
                    _logOutStatus.send(`LogOutStatus$Fail`.INSTANCE)
                }
            }
        } catch (e: Exception) {
            // Catches failures from the sends, the local deletion or clearCache, and reports them
            // as Fail.
            _logOutStatus.send(`LogOutStatus$Fail`.INSTANCE)
        } finally {
            // Cleared in finally so that any later logOut call can proceed, whatever happened
            // above.
            synchronized(this@MainViewModel) { logOutInProgress = false }
        }
    }

    /**
     * Returns the launched Job. result.first is the success flag, and the token-expiry handling
     * matches fetchProfiles: one refresh, one retry, and logout if the refresh token has expired.
     */
    fun switchToProfile(profile: UserProfile, isChildId: Boolean, childPassword: String?) = viewModelScope.launch(Dispatchers.IO) {
        _switchingProfileState.value = `SwitchingProfileState$SwitchingInProgress`.INSTANCE
        _profileEvent.emit(ProfileEvent.SwitchingInProgress.INSTANCE)
        val result = try {
            profileInteractor.switchToProfile(profile.profileId, isChildId, childPassword)
        } catch (e: AccessTokenExpired) {
            try {
                refreshTokenUseCase.run {
                    invoke()
                }
                profileInteractor.switchToProfile(profile.profileId, isChildId, childPassword)
            } catch (e: RefreshTokenExpired) {
                logOut()
                return@launch
            }
        }
        Timber.d("switchToProfile result=$result")
        // After a successful switch, cached home data and the cached user model are dropped.
        if (result.first) {
            homeInteractor.home2Repository.clearCache()
            settingsInteractor.settingsRepository.cachedUserModel = null
        }
        _switchingProfileState.value = if (result.first) `SwitchingProfileState$Fail`.`INSTANCE$1` /* Successfully */ else `SwitchingProfileState$Fail`.INSTANCE
        // A success event carries the new profile's name and child flag, and a failure event
        // carries nothing.
        _profileEvent.emit(
            if (result.first) ProfileEvent.SwitchedSuccessfully(profile.profileName, profile.profileIsChild) else ProfileEvent.SwitchingError(),
        )
        (_profilesState.value as? `ProfilesState$Successfully`)?.profiles?.let {
            // Re-derives the drawer from the last successful profile list so it reflects the newly
            // current user. If profilesState holds anything other than Successfully, the drawer is
            // left unchanged.
            setDrawerProfile(it as List<UserProfile>)
        }
    }

    /**
     * Unlike the profile calls, there is no token refresh here: any exception becomes Fail
     * directly.
     */
    fun fetchChatReactions() {
        viewModelScope.launch(Dispatchers.IO) {
            _chatReactions.value = `ChatReactionsState$FetchingInProgress`.INSTANCE

            try {
                val reactions = fetchChatReactionsUseCase.chatRepository.getReactionsList()
                _chatReactions.value = `ChatReactionsState$LoadedSuccessfully`(reactions)
            } catch (e: Exception) {
                _chatReactions.value = `ChatReactionsState$Fail`()
            }
        }
    }

    /**
     * Returns the Job so callers can join or cancel it. Each call publishes Loading first, and
     * with overlapping calls, whichever finishes last sets the final state.
     */
    fun fetchServerInfo(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _serverInfoState.value = `ServerInfoState$Loading`.INSTANCE

            try {
                val result = serverInfoUseCase.serviceRepository.serviceRemoteDatasource.fetchServerInfo()
                _serverInfoState.value = `ServerInfoState$LoadedSuccessfully`(result)
            } catch (e: Exception) {
                _serverInfoState.value = `ServerInfoState$Fail`()
            }
        }
    }
}
