/*
 * Pairs a channel id with a favorite flag under the JSON keys spelled as written.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestChannelIsFavorite(
  val chanel_id: Long,
  val chanel_isFavorite: Boolean,
)
