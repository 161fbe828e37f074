/*
 * Wraps the profile endpoints of SputnikApi behind ProfileRemoteSource. Each method calls one API
 * method, with any edit values wrapped in a request object, passes the response through convert()
 * and maps the result into a domain type. The password, email, phone and code calls turn the
 * response's status flag into a success or failure subtype carrying the response message. get
 * assembles a Profile, formatting the registration time and mapping its tags. The only state held
 * is the api, so calls share nothing between them.
 */
package tv.sputnik24.remote

import avatar.AvatarDomain
import api.SputnikApi
import profile.EditEmailResult
import profile.NameEditResult
import profile.PasswordEditResult
import profile.PhoneCodeResult
import profile.PhoneEditResult
import profile.Profile
import java.text.SimpleDateFormat
import java.util.Date
import kh.LocaleConfig
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.remote.entity.RequestEditProfileAvatar
import tv.sputnik24.remote.entity.RequestEditProfileEmail
import tv.sputnik24.remote.entity.RequestEditProfileName
import tv.sputnik24.remote.entity.RequestEditProfilePassword
import tv.sputnik24.remote.entity.RequestEditProfilePhone
import tv.sputnik24.remote.entity.RequestSendCode
import wg.ProfileRemoteSource

class ProfileRemoteSourceImpl(private val sputnikApi: SputnikApi) : ProfileRemoteSource {
    override suspend fun editName(profileId: String, profileName: String): NameEditResult {
        return sputnikApi
            .editName(profileId, RequestEditProfileName(profileName))
            .convert()
            .let {
                // Unlike the other edits, this keeps data and the status flag side by side in one
                // result, so callers must read success themselves.
                NameEditResult(
                    data = it.data,
                    success = it.status,
                )
            }
    }

    override suspend fun getAvatars(): List<AvatarDomain> {
        // Only id and src of each avatar are kept, in the order the response lists them.
        return sputnikApi.getAvatars().convert().data.map {
            AvatarDomain(it.id, it.src)
        }
    }

    override suspend fun editPassword(
        profileId: String,
        currentPassword: String,
        newPassword: String,
        newPasswordConfirmation: String,
    ): PasswordEditResult {
        // newPassword and newPasswordConfirmation are not compared here; both are sent as given.
        return sputnikApi.editPassword(
            profileId,
            RequestEditProfilePassword(
                current_password = currentPassword,
                new_password = newPassword,
                new_password_confirmation = newPasswordConfirmation,
            ),
        ).convert().let {
            // Both branches carry the same message field, so callers can tell the outcome only by
            // the result subtype.
            if (it.status) {
                PasswordEditResult.PasswordEditSuccess(it.message)
            } else {
                PasswordEditResult.PasswordEditFailure(it.message)
            }
        }
    }

    override suspend fun editEmail(
        profileId: String,
        email: String,
        currentPassword: String,
    ): EditEmailResult {
        // The current password travels with the new email in the same request.
        return sputnikApi.editEmail(
            profileId,
            RequestEditProfileEmail(
                email = email,
                current_password = currentPassword,
            ),
        ).convert().let {
            if (it.status) {
                EditEmailResult.EmailEditSuccess(it.message)
            } else {
                EditEmailResult.EmailEditFailure(it.message)
            }
        }
    }

    override suspend fun get(profileId: String): Profile {
        // profile_date_register is multiplied by 1000 because Date takes milliseconds. For
        // example, 86400 becomes 86400000 ms and formats as "02.01.1970" in a UTC zone. A new
        // SimpleDateFormat is built on each call with LocaleConfig.locale and the default time
        // zone.
        return sputnikApi.getProfile(profileId).convert().let { profile ->
            Profile(
                id = profile.data.profile_id,
                name = profile.data.profile_name,
                avatarId = profile.data.profile_avatar_id,
                avatar = profile.data.profile_avatar_src,
                isKid = profile.data.profile_isChild,
                email = profile.data.profile_email,
                phone = profile.data.profile_phone,
                isPlus = profile.data.profile_isPlus,
                dateRegistration =
                    SimpleDateFormat(
                        "dd.MM.yyyy",
                        LocaleConfig.locale,
                    ).format(
                        Date(profile.data.profile_date_register * 1000),
                    ),
                tags = profile.data.tags.map { TagDomain(it.tag_id, it.tag_name) },
                plusLevel =
                    if (profile.data.profile_isPlus) {
                        1 // plus profiles get level 1, all others level 3
                    } else {
                        // Any profile whose isPlus flag is false gets this level, whatever else
                        // the profile holds.
                        3
                    },
            )
        }
    }

    override suspend fun sendCode(
        profileId: String,
        currentCode: String,
        phone: String,
    ): PhoneCodeResult {
        // RequestSendCode takes phone first and currentCode second, the reverse of this method's
        // parameter order.
        return sputnikApi.sendCode(
            profileId,
            RequestSendCode(phone, currentCode),
        ).convert().let {
            if (it.status) {
                PhoneCodeResult.SendCodeSuccess(it.message)
            } else {
                PhoneCodeResult.SendCodeFailure(it.message)
            }
        }
    }

    override suspend fun editPhone(
        profileId: String,
        phone: String,
    ): PhoneEditResult {
        // Only the phone number is sent; no code is passed here, so any link to a prior sendCode
        // call is not made by this class.
        return sputnikApi.editPhone(
            profileId,
            RequestEditProfilePhone(phone),
        ).convert().let {
            if (it.status) {
                PhoneEditResult.PhoneEditSuccess(it.message)
            } else {
                PhoneEditResult.PhoneEditFailure(it.message)
            }
        }
    }

    /**
     * Only avatar.id is sent. The converted response is discarded, so callers get no result value.
     */
    override suspend fun editAvatar(avatar: AvatarDomain, profileId: String) {
        sputnikApi.editAvatar(
            profileId,
            RequestEditProfileAvatar(profile_avatar_id = avatar.id),
        ).convert()
    }
}
