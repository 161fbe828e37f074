/*
 * A settings-screen view model that keeps profile, country, subscription, userpic and device data
 * in StateFlows that start as null, and pushes one-off effects, focus requests and events through
 * SharedFlows and a Channel. Most public methods launch a coroutine in viewModelScope, mostly on
 * Dispatchers.IO, and hand this view model (and often the launched scope) to a helper routine or
 * job. The focus-tracking fields let the UI restore focus. navigateBack records a timestamp that
 * the lastFocusedTypeOfContent setter uses to ignore focus changes for 400 ms afterwards.
 */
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
import tv.sputnik24.core.domain.SubscriptionModel
import tv.sputnik24.ui.viewmodel.effect.*
import tv.sputnik24.ui.viewmodel.state.*
import tv.sputnik24.util.viewmodel.BaseViewModel

@Suppress("TooManyFunctions")
class Settings2ViewModel
constructor(
    val settingsInteractor: SettingsInteractor,
    val refreshTokenUseCase: RefreshTokenUseCase,
) : BaseViewModel() {
    // Created with no replay, so an effect emitted while nothing collects is dropped. The public
    // settingsEffect is this same mutable instance, not a read-only view.
    val _settingsEffect = MutableSharedFlow<SettingsEffect?>()
    val settingsEffect = _settingsEffect

    val _profileDataEffect = MutableSharedFlow<ProfileDataEffect?>()
    val profileDataEffect = _profileDataEffect

    val _settingsFocusEvent = MutableSharedFlow<SettingsDestinations?>()
    val settingsFocusEvent = _settingsFocusEvent

    // Null means no user is loaded. clearUserData sets it back to null.
    val _user = MutableStateFlow<UserState?>(null)
    val user: StateFlow<UserState?> = _user

    val _countries = MutableStateFlow<CountriesState?>(null)
    val countries: StateFlow<CountriesState?> = _countries

    // Has no public read-only counterpart here. clearUserData resets it to null after emitting the
    // unauthorized effect.
    val _subscriptionStatus = MutableStateFlow<SubscriptionModel?>(null)

    val _confirmationCodeState = MutableStateFlow<String?>(null)
    val confirmationCode: StateFlow<String?> = _confirmationCodeState

    // A rendezvous channel read through receiveAsFlow: each event goes to only one collector, and
    // a send suspends until some collector takes it.
    val _eventChannel = Channel<Any?>()
    val eventFlow = _eventChannel.receiveAsFlow()

    // Example: back navigation at t=1000 ms, then a focus change at 1300 gives 300 < 400, so it is
    // ignored; at 1400 the difference is 400, which is not below 400, so it is stored. Because
    // lastNavigateBackTime starts at 0, nothing is suppressed before the first back navigation.
    var lastFocusedTypeOfContent: TypeOfSettingsContent? = null
    set(value) {
        // Focus changes right after navigating back are ignored
        if (System.currentTimeMillis() - lastNavigateBackTime < 400L) return
        field = value
    }

    var lastFocusedViewId: Int? = null
    var lastActiveTab: SettingsDestinations? = null
    var lastFocusedProfilePosition = 0

    // Plain fields rather than flows, so changing them notifies no observer.
    var savingCountryInProgress = false
    var savingGenderInProgress = false
    var savingBirthdayInProgress = false
    var isPhoneSavingInProgress = false
    var isPhoneConfirmationInProgress = false
    var isPhoneRemovingInProgress = false
    var logoutDeviceInProgress = false
    var lastNavigateBackTime: Long = 0L
    var changingChildPasswordInProgress = false

    var currentUserUserpicId: Int? = null
    var lastKnownUserpicId = 0

    val _subscriptionsList = MutableStateFlow<SubscriptionListState?>(null)
    val subscriptionsList: StateFlow<SubscriptionListState?> = _subscriptionsList

    val _userpicCollection = MutableStateFlow<UserpicCollectionState?>(null)
    val userpicCollection: StateFlow<UserpicCollectionState?> = _userpicCollection

    val _editingUserpic = MutableStateFlow<EditingUserpicState?>(null)
    val editingUserpic: StateFlow<EditingUserpicState?> = _editingUserpic

    val _userpicCollectionEvent = MutableSharedFlow<UserpicCollectionEvent?>()
    val userpicCollectionEvent = _userpicCollectionEvent

    val _devicesList = MutableStateFlow<DevicesListState?>(null)
    val _devicesEvent = MutableSharedFlow<DevicesEvent?>()

    val devicesEvent = _devicesEvent

    // The flow reads the repository once and sends the result. cancel() only marks the producer
    // scope as cancelled, and onResult() has no suspension point, so it still runs after the value
    // is sent.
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

    // The focus, user state and repository cache are cleared synchronously before the coroutine
    // starts. Inside it, the unauthorized effect is emitted before the subscription status is
    // reset.
    fun clearUserData() {
        lastFocusedViewId = null
        _user.value = null
        settingsInteractor.settingsRepository.cachedUserModel = null
        viewModelScope.launch {
            _settingsEffect.emit(SettingsEffect.ShowUnAuthorizedState.INSTANCE)
            _subscriptionStatus.emit(null)
        }
    }

    // Delegates to a fetchUser overload that takes the launched CoroutineScope.
    fun fetchUser(): Job =
        viewModelScope.launch(Dispatchers.IO) {
            fetchUser(this)
        }

    fun fetchUserpicCollection() {
        viewModelScope.launch(Dispatchers.IO) {
            FetchUserpicCollectionJob(this@Settings2ViewModel)(this)
        }
    }

    fun navigateBack() {
        viewModelScope.launch(Dispatchers.IO) {
            // The timestamp is set just before the NavigateBack effect is emitted, so the 400 ms
            // focus-suppression window starts here.
            lastNavigateBackTime = System.currentTimeMillis()
            _settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE)
        }
    }

    // The destination is emitted unchanged, including null.
    fun sendFocusRequestEvent(destinations: SettingsDestinations?, force: Boolean): Job =
        viewModelScope.launch(Dispatchers.IO) {
            _settingsFocusEvent.emit(destinations)
        }

    fun confirmPhone(phoneDigits: String): Job =
        viewModelScope.launch(Dispatchers.IO) { ConfirmPhoneCoroutine(this@Settings2ViewModel, phoneDigits).run(this) }

    // These three launch on viewModelScope's default dispatcher, unlike the neighbouring methods,
    // which use Dispatchers.IO.
    fun showEditBirthdayFragment(): Job = viewModelScope.launch { ShowEditBirthdayFragmentRoutine(this@Settings2ViewModel)() }
    fun showEditChildPasswordFragment(): Job = viewModelScope.launch { ShowEditChildPasswordFragmentRoutine(this@Settings2ViewModel)() }
    fun showEditCountryFragment(): Job = viewModelScope.launch { ShowEditCountryFragmentRoutine(this@Settings2ViewModel)() }

    fun fetchCountries(): Job = viewModelScope.launch(Dispatchers.IO) { FetchCountriesJob(this@Settings2ViewModel)(this) }
    fun editUserpic(): Job = viewModelScope.launch(Dispatchers.IO) { editUserpic(this) }
    fun fetchActiveDevices(): Job = viewModelScope.launch(Dispatchers.IO) { fetchActiveDevices(this@Settings2ViewModel) }
    fun logOutDevice(deviceId: Int): Job = viewModelScope.launch(Dispatchers.IO) { Settings2ViewModelLogOutDevice(this@Settings2ViewModel, deviceId).run(this) }
    fun logOutAllDevices(): Job = viewModelScope.launch(Dispatchers.IO) { Settings2ViewModelLogOutAllDevices(this@Settings2ViewModel).run(this) }
    fun fetchAvailableSubscriptionsInfo(): Job = viewModelScope.launch(Dispatchers.IO) { fetchAvailableSubscriptionsInfo(this@Settings2ViewModel, this) }
    fun saveCountry(countryId: String): Job = viewModelScope.launch(Dispatchers.IO) { saveCountryAndEmit(this, countryId) }
    fun saveGender(gender: Boolean): Job = viewModelScope.launch(Dispatchers.IO) { saveGenderAndEmit(this, gender) }
    fun savePhone(phone: String): Job = viewModelScope.launch(Dispatchers.IO) { SavePhoneAction(this@Settings2ViewModel, phone).run(this) }
    fun setChildPassword(password: String?): Job = viewModelScope.launch(Dispatchers.IO) { SetChildPasswordRoutine(this@Settings2ViewModel, password)(this) }
    // The millis value is passed on as its decimal text, for example 86400000L becomes "86400000".
    fun saveBirthDay(millis: Long) = saveBirthdayDate(millis.toString())

    /** A digit of the phone confirmation code; null erases the last one. */
    fun setConfirmationCodeSymbol(digit: Char?): Job =
        viewModelScope.launch(Dispatchers.IO) { SetConfirmationCodeSymbolRoutine(this@Settings2ViewModel, digit)(this) }

    // Records what last held focus: a view by its id (which may be null) through Content, or a
    // settings tab through Tab. This is the value type of lastFocusedTypeOfContent.
    interface TypeOfSettingsContent {
        class Content(val viewId: Int?) : TypeOfSettingsContent

        class Tab(val destination: SettingsDestinations) : TypeOfSettingsContent
    }
}
