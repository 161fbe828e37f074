/*
 * Gives callers one entry point for profile work: listing, creating, editing and deleting child
 * profiles go straight to the profile repository, and the current user id is read from the locally
 * stored token. Switching profiles logs in to the chosen profile, deletes the token in the QR
 * login repository's local store, then saves the newly issued tokens through the token repository.
 */
package tv.sputnik24.core.interactor

import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import tv.sputnik24.core.common.AppException
import tv.sputnik24.core.data.loginqr.LogInQrRepository
import tv.sputnik24.core.data.profile.ProfileRepository
import tv.sputnik24.core.data.token.TokenRepository
import tv.sputnik24.core.domain.TokenModel

class ProfileInteractor(
    val profileRepository: ProfileRepository,
    private val logInQrRepository: LogInQrRepository,
    private val tokenRepository: TokenRepository
) {
    suspend fun loadProfiles() = profileRepository.getProfiles()

    /**
     * Arguments reach the repository in a different order (age limit before userpic id), so keep
     * this mapping when changing either signature.
     */
    suspend fun createChildProfile(userpicId: Int, ageLimit: Int, nickname: String) =
        profileRepository.createChildProfile(ageLimit, userpicId, nickname)

    suspend fun editChildProfile(childProfileId: Int, nickname: String, userpicId: Int, ageLimit: Int) =
        profileRepository.editChildProfile(childProfileId, nickname, ageLimit, userpicId)

    suspend fun deleteChildProfile(childProfileId: Int) = profileRepository.deleteChildProfile(childProfileId)

    suspend fun getCurrentUserId(): Int {
        return tokenRepository.tokenLocalDatasource.fetchDBToken().userId
    }

    /**
     * Returns true with the profile id taken from the issued token, or false with null on failure.
     * Only an expired access token or cancellation escapes as an exception.
     */
    suspend fun switchToProfile(
        profileId: Int,
        isRestricted: Boolean,
        pinCode: String?
    ): Pair<Boolean, Int?> {
        return try {
            val changeProfileToken = profileRepository.logInProfile(
                profileId,
                isRestricted,
                pinCode
            )

            // The deletion happens before the save, so if saving throws, the result is false and
            // the deletion is not undone.
            logInQrRepository.tokenLocalDatasource.deleteToken()

            tokenRepository.tokenLocalDatasource.saveToken(
                TokenModel(
                    changeProfileToken.profileId,
                    changeProfileToken.accessToken,
                    changeProfileToken.refreshToken,
                    changeProfileToken.expiresAt
                )
            )

            true to changeProfileToken.profileId
        } catch (e: AppException) {
            Timber.i("app exception: ${e.message}")
            // Only an expired access token is rethrown for a caller to handle; any other
            // AppException yields false to null.
            if (e is AppException.NetworkException.AccessTokenExpired) {
                throw e
            }
            false to null
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation is not reported as a failed switch.
            if (e is CancellationException) throw e
            e.printStackTrace()
            Timber.e("ex: ${e.message}")
            false to null
        }
    }
}
