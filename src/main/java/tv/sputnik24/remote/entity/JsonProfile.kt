/*
 * Holds one user profile; only profile_name and profile_phone may be null, and no field has a
 * default value.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonProfile(

    val profile_id: Long,
    val profile_name: String?,
    val profile_avatar_id: Long,
    val profile_avatar_src: String,
    val profile_isChild: Boolean,
    val profile_email: String,
    val profile_phone: String?,
    val profile_isPlus: Boolean,
    val profile_date_register: Long,
    val tags: List<JsonTag>,
)
