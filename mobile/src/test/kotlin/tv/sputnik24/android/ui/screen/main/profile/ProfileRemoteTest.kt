package tv.sputnik24.android.ui.screen.main.profile

import avatar.AvatarDomain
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
import stubs.backend.mobile.MobileStubServer
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.remote.AuthRemoteSourceImpl
import tv.sputnik24.remote.ProfileRemoteSourceImpl
import tv.sputnik24.remote.TagRemoteSourceImpl

/** Each profile edit goes to the stub backend and shows on the profile read again. */
@RunWith(RobolectricTestRunner::class)
class ProfileRemoteTest {
    private val stub = MobileStubServer.start(0).also { System.setProperty("mobile.api.url", it.apiUrl()) }
    private val api = RepositoryModule().sputnikApi
    private val profiles = ProfileRemoteSourceImpl(api)
    private val token = "Bearer " + stub.tokenFor("viewer@example.com")

    @After
    fun stop() = stub.stop()

    @Test
    fun nameAndAvatarStick() = runBlocking {
        assertTrue(profiles.editName(token, "Viewer One").success)
        val avatar = profiles.getAvatars().last()
        profiles.editAvatar(avatar, token)
        val profile = profiles.get(token)
        assertEquals("Viewer One", profile.name)
        assertEquals(avatar, AvatarDomain(profile.avatarId, profile.avatar))
    }

    @Test
    fun emailNeedsTheCurrentPassword() = runBlocking {
        assertTrue(profiles.editEmail(token, "new@example.com", "wrong") is EditEmailResult.EmailEditFailure)
        assertTrue(profiles.editEmail(token, "new@example.com", "secret123") is EditEmailResult.EmailEditSuccess)
        assertEquals("new@example.com", profiles.get(token).email)
    }

    @Test
    fun passwordChangesOnlyWithAMatchingRepeat() = runBlocking {
        assertTrue(profiles.editPassword(token, "secret123", "newpass1", "other") is PasswordEditResult.PasswordEditFailure)
        assertTrue(profiles.editPassword(token, "secret123", "newpass1", "newpass1") is PasswordEditResult.PasswordEditSuccess)
        assertTrue(AuthRemoteSourceImpl(api).login("viewer@example.com", "newpass1").token.isNotEmpty())
    }

    @Test
    fun phoneChangesAfterTheRightCode() = runBlocking {
        assertTrue(profiles.sendCode(token, "0000", "+79990001122") is PhoneCodeResult.SendCodeFailure)
        assertTrue(profiles.sendCode(token, "1234", "+79990001122") is PhoneCodeResult.SendCodeSuccess)
        assertTrue(profiles.editPhone(token, "+79990001122") is PhoneEditResult.PhoneEditSuccess)
        assertEquals("+79990001122", profiles.get(token).phone)
    }

    @Test
    fun favouriteTagsStick() = runBlocking {
        val tags = TagRemoteSourceImpl(api)
        val chosen: List<TagDomain> = tags.getAll().take(2)
        tags.updateFavorites(token, chosen)
        assertEquals(chosen, profiles.get(token).tags)
    }
}
