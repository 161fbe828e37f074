/*
 * Holds a list of tag ids, serialized under the key tags_ids.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestEditProfileFavorites(
    val tags_ids: List<Long>
)
