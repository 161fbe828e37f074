/*
 * Profile edits run through their use cases and view models without any screen, against a
 * MobileStubServer. The ProfileRepository pairs the real remote source with an in-memory map as
 * its local source, so tests can assert both what the stub returns and what was cached. Name and
 * password tests first log in through the application's core component, because their view models
 * take a GetTokenUseCase. The other tests pass the `token` field straight in. The stub stops after
 * each test.
 */
package tv.sputnik24.android.ui.screen.main.profile

import avatar.AvatarDomain
import avatar.CachedAvatars
import di.RepositoryModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import profile.EditEmailResult
import passwordform.ProfilePasswordState
import profile.PhoneCodeResult
import profile.PhoneEditResult
import profile.Profile
import profilemodel.CachedProfile
import profilename.ProfileNameEvent
import profilename.ProfileNameState
import profilesource.ProfileLocalSource
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.android.SputnikApplication
import tv.sputnik24.android.ui.screen.main.profile.profile_avatar.ProfileAvatarsViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_name.ProfileNameViewModel
import tv.sputnik24.android.ui.screen.main.profile.profile_password.ProfilePasswordViewModel
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.entity.model.subscribtion.SubStatus
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.profile.EditProfileAvatarUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfileEmailUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfileNameUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePasswordUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePhoneUseCase
import tv.sputnik24.core.domain.usecase.profile.GetProfileAvatarsUseCase
import tv.sputnik24.core.domain.usecase.profile.SendPhoneCodeUseCase
import tv.sputnik24.core.domain.usecase.token.GetTokenUseCase
import tv.sputnik24.remote.ProfileRemoteSourceImpl
import tv.sputnik24.remote.TagRemoteSourceImpl
import uf.ProfileAvatarsState

/** Each profile edit goes through its use case to the stub backend and shows on the profile read again. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /**
     * Field initializers run in declaration order. So the API URL property is set before `api` on
     * the next line is built.
     */
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private val api = RepositoryModule().sputnikApi
    /**
     * Keys used by the local source below: "profile", "avatars", "name", "avatar", "tags" and
     * "sub". removeAll clears them all.
     */
    private val cache = mutableMapOf<String, Any?>()
    private val repository = ProfileRepository(ProfileRemoteSourceImpl(api), object : ProfileLocalSource {
        // An empty map gives null here, since null casts to the nullable type.
        override suspend fun getProfileInfo() = cache["profile"] as CachedProfile?
        override suspend fun saveProfile(profile: Profile) { cache["profile"] = CachedProfile(profile, 0) }
        override suspend fun removeAll() { cache.clear() }
        override suspend fun getLocalProfile() = cache["avatars"] as CachedAvatars?
        override suspend fun removeAvatars() { cache.remove("avatars") }
        override suspend fun saveAvatars(avatarList: List<AvatarDomain>) { cache["avatars"] = CachedAvatars(avatarList, 1) }
        override suspend fun updateName(name: String) { cache["name"] = name }
        override suspend fun editAvatar(avatar: AvatarDomain) { cache["avatar"] = avatar }
        override suspend fun updateProfileTags(tags: List<TagDomain>) { cache["tags"] = tags }
        // Falls back to SubStatus.NotActive when no status has been saved.
        override suspend fun getSubStatus() = cache["sub"] as SubStatus? ?: SubStatus.NotActive
        override suspend fun saveSubStatus(status: SubStatus) { cache["sub"] = status }
    })
    /**
     * The "Bearer "-prefixed token that the repository and use cases take.
     */
    private val token = "Bearer " + stub.tokenFor("viewer@example.com")
    /**
     * Reads the profile again through the repository's data source, so assertions see it after the
     * edit.
     */
    private suspend fun profile() = repository.dataSource.get(token)
    /**
     * Casts to Success. Any other result throws ClassCastException and fails the test there.
     */
    private fun <T> DomainResult<T>.data() = (this as DomainResult.Success).data
    private val app get() = RuntimeEnvironment.getApplication() as SputnikApplication

    /** The token use case over the token the app's log-in stored. */
    private suspend fun signedIn(): GetTokenUseCase {
        // The result must be a Success (data() casts), but its value is not used.
        app.coreComponent.loginUseCase("viewer@example.com", "secret123").data()
        // A fresh RepositoryModule's token repository reads the token that the log-in stored in
        // the app.
        return GetTokenUseCase(RepositoryModule().tokenRepository(app))
    }

    @After
    fun stop() = stub.stop()

    @Test
    fun nameOfFourOrMoreLettersIsSaved() = runBlocking {
        val viewModel = ProfileNameViewModel(EditProfileNameUseCase(repository), signedIn())
        // Three letters, one short of the length the name needs.
        viewModel.editName("Ann")
        // first() suspends until the view model emits an event. The short name gives NameTooSmall,
        // and the state stays Idle.
        assertEquals(ProfileNameEvent.NameTooSmall, viewModel.event.first())
        assertEquals(ProfileNameState.Idle, viewModel.state.value)
        // Four letters, the shortest name that is accepted.
        viewModel.editName("Anna")
        assertEquals(ProfileNameState.Saved, viewModel.state.value)
        // The new name is both on the re-read profile and in the local cache under "name".
        assertEquals("Anna", profile().name)
        assertEquals("Anna", cache["name"])
    }

    @Test
    fun chosenAvatarIsSaved() = runBlocking {
        // Waits for the first state that is not Loading. If that state is not Loaded, the cast
        // below fails.
        val avatars = ProfileAvatarsViewModel(GetProfileAvatarsUseCase(repository)).state.first { it !is ProfileAvatarsState.Loading }
        val avatar = (avatars as ProfileAvatarsState.Loaded).avatars.last()
        // Invoking the use case with the last avatar of the list. data() requires a Success.
        EditProfileAvatarUseCase(repository)(avatar, token).data()
        // The profile's avatarId and avatar, put back together as an AvatarDomain for the
        // comparison.
        assertEquals(avatar, profile().let { AvatarDomain(it.avatarId, it.avatar) })
        assertEquals(avatar, cache["avatar"])
    }

    @Test
    fun emailNeedsAValidAddressAndTheCurrentPassword() = runBlocking {
        val edit = EditProfileEmailUseCase(repository)
        // A malformed address comes back as a Failure carrying Validator.EmailValidException.
        assertTrue((edit(token, "not-an-email", "secret123") as DomainResult.Failure).error is Validator.EmailValidException)
        // A wrong password is still a Success at this level, wrapping EmailEditFailure.
        assertTrue(edit(token, "new@example.com", "wrongpass").data() is EditEmailResult.EmailEditFailure)
        assertTrue(edit(token, "new@example.com", "secret123").data() is EditEmailResult.EmailEditSuccess)
        // Only the correct password changes the profile's e-mail.
        assertEquals("new@example.com", profile().email)
    }

    @Test
    fun passwordChangesOnlyWithAMatchingRepeatAndTheCurrentPassword() = runBlocking {
        val viewModel = ProfilePasswordViewModel(EditProfilePasswordUseCase(repository), signedIn())
        // Current password right, but the repeat differs from the new password.
        viewModel.saveNewPassword("secret123", "newpass1", "other")
        assertEquals(ProfilePasswordState.PasswordsMismatch, viewModel.state.value)
        // Repeat matches, but the current password is wrong.
        viewModel.saveNewPassword("wrongpass", "newpass1", "newpass1")
        assertTrue(viewModel.state.value is ProfilePasswordState.Error)
        viewModel.saveNewPassword("secret123", "newpass1", "newpass1")
        assertTrue(viewModel.state.value is ProfilePasswordState.Success)
        // Logging in with the new password succeeds, so the stub changed it.
        assertTrue(app.coreComponent.loginUseCase("viewer@example.com", "newpass1") is DomainResult.Success)
    }

    @Test
    fun phoneChangesAfterTheRightCode() = runBlocking {
        val code = SendPhoneCodeUseCase(repository)
        // Sending the phone succeeds, but the profile's phone changes only after a code.
        assertTrue(EditProfilePhoneUseCase(repository)(token, "+79990001122").data() is PhoneEditResult.PhoneEditSuccess)
        assertTrue(code(token, "+79990001122", "0000").data() is PhoneCodeResult.SendCodeFailure)
        // After the refused code "0000", the profile still has no phone.
        assertEquals(null, profile().phone)
        assertTrue(code(token, "+79990001122", "1234").data() is PhoneCodeResult.SendCodeSuccess)
        assertEquals("+79990001122", profile().phone)
    }

    @Test
    fun favouriteTagsStick() = runBlocking {
        // The tag source is used directly, not through the repository.
        val tags = TagRemoteSourceImpl(api)
        // The first two of all tags the stub offers.
        val chosen = tags.getAll().take(2)
        tags.updateFavorites(token, chosen)
        // The profile's tags equal the chosen list, order included.
        assertEquals(chosen, profile().tags)
    }
}
