/*
 * Declares the profile calls to the API, each naming the profile by profileId. The edits and the
 * code request return result objects that the caller inspects. get returns the full Profile, and
 * getAvatars returns the avatars to choose from.
 */
package wg

import avatar.AvatarDomain
import profile.EditEmailResult
import profile.NameEditResult
import profile.PasswordEditResult
import profile.PhoneCodeResult
import profile.PhoneEditResult
import profile.Profile

interface ProfileRemoteSource {
    suspend fun editName(profileId: String, profileName: String): NameEditResult
    suspend fun getAvatars(): List<AvatarDomain>
    suspend fun editPassword(profileId: String, currentPassword: String, newPassword: String, newPasswordConfirmation: String): PasswordEditResult
    suspend fun editEmail(profileId: String, email: String, currentPassword: String): EditEmailResult
    suspend fun get(profileId: String): Profile
    suspend fun sendCode(profileId: String, currentCode: String, phone: String): PhoneCodeResult
    suspend fun editPhone(profileId: String, phone: String): PhoneEditResult
    /**
     * Unlike the other edits, this one returns nothing, so a failure can reach the caller only as
     * an exception.
     */
    suspend fun editAvatar(avatar: AvatarDomain, profileId: String)
}
