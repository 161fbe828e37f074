package tv.sputnik24.android.ui.screen.main.profile

import avatar.AvatarDomain
import avatar.CachedAvatars
import di.RepositoryModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.EditEmailResult
import profile.PasswordEditResult
import profile.PhoneCodeResult
import profile.PhoneEditResult
import profile.Profile
import profilemodel.CachedProfile
import profilesource.ProfileLocalSource
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.core.domain.adapter.profile.ProfileRepository
import tv.sputnik24.core.domain.entity.exception.NameToSmallException
import tv.sputnik24.core.domain.entity.model.DomainResult
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.entity.util.Validator
import tv.sputnik24.core.domain.usecase.profile.EditProfileAvatarUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfileEmailUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfileNameUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePasswordUseCase
import tv.sputnik24.core.domain.usecase.profile.EditProfilePhoneUseCase
import tv.sputnik24.core.domain.usecase.profile.GetProfileAvatarsUseCase
import tv.sputnik24.core.domain.usecase.profile.SendPhoneCodeUseCase
import tv.sputnik24.remote.AuthRemoteSourceImpl
import tv.sputnik24.remote.ProfileRemoteSourceImpl
import tv.sputnik24.remote.TagRemoteSourceImpl

/** Each profile edit goes through its use case to the stub backend and shows on the profile read again. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private val api = RepositoryModule().sputnikApi
    private val cache = mutableMapOf<String, Any?>()
    private val repository = ProfileRepository(ProfileRemoteSourceImpl(api), object : ProfileLocalSource {
        override suspend fun getProfileInfo() = cache["profile"] as CachedProfile?
        override suspend fun saveProfile(profile: Profile) { cache["profile"] = CachedProfile(profile, 0) }
        override suspend fun removeAll() { cache.clear() }
        override suspend fun getLocalProfile() = cache["avatars"] as CachedAvatars?
        override suspend fun removeAvatars() { cache.remove("avatars") }
        override suspend fun saveAvatars(avatarList: List<AvatarDomain>) { cache["avatars"] = CachedAvatars(avatarList, 1) }
        override suspend fun updateName(name: String) { cache["name"] = name }
        override suspend fun editAvatar(avatar: AvatarDomain) { cache["avatar"] = avatar }
        override suspend fun updateProfileTags(tags: List<TagDomain>) { cache["tags"] = tags }
    })
    private val token = "Bearer " + stub.tokenFor("viewer@example.com")
    private suspend fun profile() = repository.dataSource.get(token)
    private fun <T> DomainResult<T>.data() = (this as DomainResult.Success).data

    @After
    fun stop() = stub.stop()

    @Test
    fun nameOfFourOrMoreLettersIsSaved() = runBlocking {
        assertTrue((EditProfileNameUseCase(repository)(token, "Ann") as DomainResult.Failure).error is NameToSmallException)
        EditProfileNameUseCase(repository)(token, "Anna").data()
        assertEquals("Anna", profile().name)
        assertEquals("Anna", cache["name"])
    }

    @Test
    fun chosenAvatarIsSaved() = runBlocking {
        val avatar = GetProfileAvatarsUseCase(repository)().data().last()
        EditProfileAvatarUseCase(repository)(avatar, token).data()
        assertEquals(avatar, profile().let { AvatarDomain(it.avatarId, it.avatar) })
        assertEquals(avatar, cache["avatar"])
    }

    @Test
    fun emailNeedsAValidAddressAndTheCurrentPassword() = runBlocking {
        val edit = EditProfileEmailUseCase(repository)
        assertTrue((edit(token, "not-an-email", "secret123") as DomainResult.Failure).error is Validator.EmailValidException)
        assertTrue(edit(token, "new@example.com", "wrongpass").data() is EditEmailResult.EmailEditFailure)
        assertTrue(edit(token, "new@example.com", "secret123").data() is EditEmailResult.EmailEditSuccess)
        assertEquals("new@example.com", profile().email)
    }

    @Test
    fun passwordChangesOnlyWithAMatchingRepeat() = runBlocking {
        val edit = EditProfilePasswordUseCase(repository)
        assertTrue(edit(token, "secret123", "newpass1", "other").data() is PasswordEditResult.PasswordEditFailure)
        assertTrue(edit(token, "secret123", "newpass1", "newpass1").data() is PasswordEditResult.PasswordEditSuccess)
        assertTrue(AuthRemoteSourceImpl(api).login("viewer@example.com", "newpass1").token.isNotEmpty())
    }

    @Test
    fun phoneChangesAfterTheRightCode() = runBlocking {
        val code = SendPhoneCodeUseCase(repository)
        assertTrue(code(token, "+79990001122", "0000").data() is PhoneCodeResult.SendCodeFailure)
        assertTrue(code(token, "+79990001122", "1234").data() is PhoneCodeResult.SendCodeSuccess)
        assertTrue(EditProfilePhoneUseCase(repository)(token, "+79990001122").data() is PhoneEditResult.PhoneEditSuccess)
        assertEquals("+79990001122", profile().phone)
    }

    @Test
    fun favouriteTagsStick() = runBlocking {
        val tags = TagRemoteSourceImpl(api)
        val chosen = tags.getAll().take(2)
        tags.updateFavorites(token, chosen)
        assertEquals(chosen, profile().tags)
    }
}
