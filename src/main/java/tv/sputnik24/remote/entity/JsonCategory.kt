/*
 * Category from the API, where a missing channels key yields an empty list.
 */
package tv.sputnik24.remote.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JsonCategory(
    val collection_id: Long,
    val collection_name: String,
    val next_page: Int,
    val channels: List<JsonChannel> = listOf()
)
