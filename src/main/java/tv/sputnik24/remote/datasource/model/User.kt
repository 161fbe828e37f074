package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

/**
 * User profile response.
 *
 * Property names are SNAKE_CASE to match API.
 *
 * @property profile_id Unique user identifier
 * @property profile_name User display name
 * @property profile_avatar_id Avatar identifier
 * @property profile_avatar_src Avatar image source
 * @property profile_isChild Whether profile is marked as child
 * @property profile_email User email address
 * @property profile_phone User phone number
 * @property profile_isPlus Plus flag of the profile
 * @property profile_date_register Registration date
 * @property profile_child_password Whether child password is set (var for mutability)
 * @property tags List of user interest tags
 */
@Keep
data class User(
    val profile_id: Int,
    val profile_name: String?,
    val profile_avatar_id: Int,
    val profile_avatar_src: String?,
    val profile_isChild: Boolean,
    val profile_email: String?,
    val profile_phone: String?,
    val profile_isPlus: Boolean,
    val profile_date_register: Long?,
    var profile_child_password: Boolean,
    val tags: List<InterestTag>,
)
