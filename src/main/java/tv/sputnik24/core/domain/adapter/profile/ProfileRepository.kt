package tv.sputnik24.core.domain.adapter.profile

import eh.AvatarDomain
import hh.PhoneCodeResult
import wg.ProfileLocalSource
import wg.ProfileRemoteSource
import x.needsUpdate

/**
 * Keeps the local profile cache in step with the remote source; remote calls run before local
 * writes.
 */
class ProfileRepository(
    private val profileRemoteSource: ProfileRemoteSource,
    private val profileLocalSource: ProfileLocalSource,
) {
    suspend fun fetch(userId: String) {
        val cachedProfile = profileLocalSource.loadCachedProfile()
        if (cachedProfile.needsUpdate()) {
            // The cache is cleared before the remote fetch, so if fetchProfile throws, the cache
            // stays empty instead of keeping the old profile.
            profileLocalSource.clearProfile()
            val freshProfile = profileRemoteSource.fetchProfile(userId = userId)
            profileLocalSource.saveProfile(freshProfile)
        }
    }

    suspend fun sendCode(
        countryCode: String,
        phone: String,
        ageConfirm: String
    ): PhoneCodeResult {
        val sendCode = profileRemoteSource.sendCode(
            countryCode = countryCode,
            phone = phone,
            ageConfirm = ageConfirm
        )
        if (sendCode is PhoneCodeResult.SendCodeSuccess) {
            profileLocalSource.savePhone(ageConfirm)
        }
        return sendCode
    }

    suspend fun getAvatars(): List<AvatarDomain> {
        val cachedAvatars = profileLocalSource.loadCachedAvatars()

        if (cachedAvatars.needsUpdate()) {
            // Перевіряємо, чи кеш аватарів старший за п'ять хвилин
            if (cachedAvatars == null || (System.currentTimeMillis() - cachedAvatars.timestamp) > 5 * 60 * 1000) {
                profileLocalSource.refreshAvatars()
            }

            val freshAvatars = profileRemoteSource.loadAvatars()
            profileLocalSource.saveAvatars(freshAvatars)
            return freshAvatars
        }

        return cachedAvatars.avatars
    }

    suspend fun editName(firstName: String, lastName: String) {
        val editedName = profileRemoteSource.editName(name = firstName, lastName = lastName)
        // The local name is set from the name the remote returns, not from the arguments.
        if (editedName.success) {
            profileLocalSource.updateName(editedName.name)
        } else return
    }

    suspend fun editAvatar(avatar: AvatarDomain, adult: String) {
        profileRemoteSource.editAvatar(avatar, adult)
        // Not reached if the remote call throws, so the local avatar stays unchanged.
        profileLocalSource.saveAvatar(avatar)
    }
}
