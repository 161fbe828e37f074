package tv.sputnik24.ui.viewmodel

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.receiveAsFlow

import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect
import tv.sputnik24.util.viewmodel.BaseViewModel

@Suppress("TooManyFunctions")
class Settings2ViewModel
constructor(
    private val settingsInteractor: SettingsInteractor,
    private val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {
    // With no replay, effects emitted while nothing collects are dropped, and emit waits until
    // every current collector has taken the value.
    private val _settingsEffect = MutableSharedFlow<SettingsEffect?>()
    val settingsEffect = _settingsEffect

    private val _profileDataEffect = MutableSharedFlow<ProfileDataEffect?>()
    val profileDataEffect = _profileDataEffect

    private val _settingsFocusEvent = MutableSharedFlow<FocusRequestEvent?>()
    val settingsFocusEvent = _settingsFocusEvent

    private val _user = MutableStateFlow<UserModel?>(null)
    val user: StateFlow<UserModel?> = _user

    private val _countries = MutableStateFlow<List<UserCountryModel>?>(null)
    val countries: StateFlow<List<UserCountryModel>?> = _countries

    private val _subscriptionStatus = MutableStateFlow<SubscriptionStatusModel?>(null)

    private val _confirmationCodeState = MutableStateFlow<PhoneConfirmationCodeModel?>(null)
    val confirmationCode: StateFlow<PhoneConfirmationCodeModel?> = _confirmationCodeState

    // A rendezvous channel: each event reaches exactly one collector, and a send waits until it is
    // received.
    private val _eventChannel = Channel<Any?>()
    val eventFlow = _eventChannel.receiveAsFlow()

    // Before the first navigateBack the back time is 0, so no focus change is ignored.
    var lastFocusedTypeOfContent: TypeOfSettingsContent? = null
    set(value) {
        // Focus changes right after navigating back are ignored
        if (System.currentTimeMillis() - lastNavigateBackTime < 400L) return
        field = value
    }

    var lastFocusedViewId: Int? = null
    var lastActiveTab: SettingsDestinations? = null
    var lastFocusedProfilePosition = 0

    private var savingCountryInProgress = false
    private var savingGenderInProgress = false
    private var savingBirthdayInProgress = false
    private var isPhoneSavingInProgress = false
    private var isPhoneConfirmationInProgress = false
    private var isPhoneRemovingInProgress = false
    private var logoutDeviceInProgress = false
    private var lastNavigateBackTime: Long = 0L
    private var changingChildPasswordInProgress = false

    private var currentUserUserpicId: Int? = null
    private var lastKnownUserpicId = 0

    private val _subscriptionsList = MutableStateFlow<SubscriptionsListModel?>(null)
    val subscriptionsList: StateFlow<SubscriptionsListModel?> = _subscriptionsList

    private val _userpicCollection = MutableStateFlow<UserpicCollection?>(null)
    val userpicCollection: StateFlow<UserpicCollection?> = _userpicCollection

    private val _editingUserpic = MutableStateFlow<UserpicModel?>(null)
    val editingUserpic: StateFlow<UserpicModel?> = _editingUserpic

    private val _userpicCollectionEvent = MutableSharedFlow<UserpicCollectionEvent?>()
    val userpicCollectionEvent = _userpicCollectionEvent

    private val _devicesList = MutableStateFlow<DevicesModel?>(null)
    private val _devicesEvent = MutableSharedFlow<DevicesEvent?>()

    val devicesEvent = _devicesEvent

    // The flow yields exactly one value; onResult runs after it is sent.
    fun checkTokenIsExist(onResult: () -> Unit): Flow<Boolean> =
        channelFlow {
            val isTokenFound = settingsInteractor.settingsRepository.checkTokenIsExist()
            send(isTokenFound)
            cancel()
            onResult()
        }

    fun clearConfirmationCode() {
        viewModelScope.launch(Dispatchers.IO) {
            _confirmationCodeState.emit(null)
        }
    }

    // The user is cleared at once, while the unauthorized effect and status reset run in a
    // coroutine because emit suspends.
    fun clearUserData() {
        lastFocusedViewId = null
        _user.value = null
        // The repository's cached user is cleared too, not just this view model's state.
        settingsInteractor.settingsRepository.cachedUserModel = null
        viewModelScope.launch {
            _settingsEffect.emit(SettingsEffect.ShowUnAuthorizedState)
            _subscriptionStatus.emit(null)
        }
    }

    fun fetchUser(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _user.value = settingsInteractor.getUser()
        }

    fun fetchUserpicCollection() {
        viewModelScope.launch(Dispatchers.IO) {
            _userpicCollection.value = settingsInteractor.getUserpicCollection()
        }
    }

    fun navigateBack() {
        viewModelScope.launch(Dispatchers.IO) {
            // The time is stored before NavigateBack is emitted, so focus changes caused by the
            // back navigation fall inside the 400 ms window.
            lastNavigateBackTime = System.currentTimeMillis()
            _settingsEffect.emit(SettingsEffect.NavigateBack)
        }
    }

    fun sendFocusRequestEvent(destinations: SettingsDestinations, force: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _settingsFocusEvent.emit(FocusRequestEvent(destinations, force))
        }

    // The last focused item is either a content view, whose id may be null, or a settings tab.
    interface TypeOfSettingsContent {
        class Content(val viewId: Int?) : TypeOfSettingsContent

        class Tab(val destination: SettingsDestinations) : TypeOfSettingsContent
    }
}
