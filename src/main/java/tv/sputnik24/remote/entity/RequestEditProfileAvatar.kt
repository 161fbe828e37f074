/*
 * Holds the id of a chosen avatar under the key profile_avatar_id.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProfileAvatar(
  val profile_avatar_id : Long
)
