/*
 * Exercises Settings2ViewModel's profile, country, subscription and device jobs against a stub
 * started fresh for each test, signed in as the seed user. Most calls return a Job that is joined
 * before the next step. Where a result arrives only as an effect, a collector started UNDISPATCHED
 * is awaited under a timeout. Results are checked by fetching the profile again or by reading the
 * view model's state, cast to the success state each test expects.
 */
package tv.sputnik24.ui.viewmodel

import android.app.Application
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubServer
import tv.sputnik24.seedUserApi
import tv.sputnik24.core.data.settings.SettingsRepository
import tv.sputnik24.core.data.token.TokenRepository
import tv.sputnik24.core.domain.DeviceModel
import tv.sputnik24.core.interactor.SettingsInteractor
import tv.sputnik24.core.interactor.usecase.RefreshTokenUseCase
import tv.sputnik24.remote.RestClient
import tv.sputnik24.remote.datasource.SettingsRemoteDataSourceImpl
import tv.sputnik24.remote.datasource.TokenRemoteDatasourceImpl
import tv.sputnik24.ui.model.SubscriptionUI
import tv.sputnik24.ui.viewmodel.effect.`DevicesEvent$RemoveDevice`
import tv.sputnik24.ui.viewmodel.state.*

/** The settings tabs' jobs in Settings2ViewModel against the stub, signed in as the seed user on device 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    private lateinit var stub: StubServer
    private lateinit var vm: Settings2ViewModel

    @Before
    fun signIn() {
        // Each test gets its own stub, which is stopped and has its client reset in stop(). These
        // tests change the seed user's profile and devices.
        stub = StubServer.start(0)
        val (api, tokens) = seedUserApi(stub)
        vm = Settings2ViewModel(SettingsInteractor(SettingsRepository(SettingsRemoteDataSourceImpl(api), tokens)),
            RefreshTokenUseCase(TokenRepository(tokens, TokenRemoteDatasourceImpl(api))))
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun stop() {
        Dispatchers.resetMain()
        stub.stop()
        RestClient.instance = null
    }

    private fun profile() = runBlocking {
        // Joining fetchUser leaves the user state set. The cast throws if the fetch did not
        // succeed.
        vm.fetchUser().join()
        (vm.user.value as `UserState$LoadSuccessfully`).user
    }

    @Test
    fun profileEditorsSaveAndTheProfileShowsIt() = runBlocking {
        vm.saveCountry("2").join()
        vm.saveGender(false).join()
        vm.setChildPassword("").join()
        val birthday = async(start = CoroutineStart.UNDISPATCHED) { vm.profileDataEffect.filterNotNull().first() }
        // saveBirthDay returns no job, so the first non-null profile effect is taken as the point
        // where it finished.
        vm.saveBirthDay(946684800000L)
        withTimeout(10_000) { birthday.await() }
        // The code the stub expects is entered one symbol at a time, each call joined, before the
        // phone is saved and confirmed.
        stub.confirmCode().forEach { vm.setConfirmationCodeSymbol(it).join() }
        SavePhoneAction(vm, "70000000005").run(this)
        vm.confirmPhone("70000000005").join()
        vm.currentUserUserpicId = 3
        vm.editUserpic().join()
        // Country id 2 reads back as Kazakhstan, gender false as FEMALE, and the birthday saved in
        // milliseconds as 946684800 seconds.
        val user = profile()
        assertEquals(listOf("Kazakhstan", "FEMALE", 946684800L, "70000000005", 3),
            listOf(user.country, user.gender, user.birthday, user.phone, user.avatarId))
        assertEquals(false, vm.settingsInteractor.settingsRepository.getUser().hasChildPassword)
    }

    @Test
    fun countriesAndSubscriptionsFromTheStub() = runBlocking {
        vm.fetchCountries().join()
        assertEquals(3, (vm.countries.value as `CountriesState$LoadSuccessfully`).countries.size)
        vm.fetchAvailableSubscriptionsInfo().join()
        val subscriptions = (vm.subscriptionsList.value as `SubscriptionListState$LoadedSuccessfully`).subscriptions.map { it as SubscriptionUI }
        // Of the stub's two subscriptions, only Plus is active for the seed user.
        assertEquals(listOf("Plus" to true, "Family" to false), subscriptions.map { it.name to it.active })
    }

    @Test
    fun devicesListedThenOneLoggedOut() = runBlocking {
        vm.fetchActiveDevices().join()
        val devices = (vm._devicesList.value as `DevicesListState$SuccessfullyLoaded`).devicesList.map { it as DeviceModel }
        // Device 1, this session's device, is the active one. Logging out device 2 emits its
        // removal and leaves one device in the list.
        assertEquals(listOf(1 to true, 2 to false), devices.map { it.id to it.active })
        val removed = async(start = CoroutineStart.UNDISPATCHED) { vm.devicesEvent.filterNotNull().first() }
        vm.logOutDevice(2).join()
        assertEquals(2, (withTimeout(10_000) { removed.await() } as `DevicesEvent$RemoveDevice`).deviceId)
        assertEquals(1, (vm._devicesList.value as `DevicesListState$SuccessfullyLoaded`).devicesList.size)
    }

    @Test
    fun allOtherDevicesLoggedOut() = runBlocking {
        vm.logOutAllDevices().join()
        val left = withTimeout(10_000) { vm._devicesList.filterIsInstance<`DevicesListState$SuccessfullyLoaded`>().first() } // fetched again
        assertEquals(listOf(1), left.devicesList.map { (it as DeviceModel).id })
    }
}
